/*
 * Handles clicks for four different fragments and picks its action from the mode number given at
 * construction. The target fragment is stored as a plain Object and cast inside each branch. Mode
 * 0 switches a question-detail fragment to tab 3. Mode 1 shows an information dialog. Mode 2
 * applies a 0.5 speed on the favourite-sentence screen through PlayerViewBinder. Every other mode
 * sets a settings duration of 4 seconds. The mode and the fragment must match, or the cast throws
 * ClassCastException when the button is clicked.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.FragmentH04FavSentenceBinding;
import app.binding.H00PlayerControlBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestEnterFragment;
import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class TabInfoSpeedOrRewindStepClickListener implements View.OnClickListener
{
    /**
     * Fixed at construction. Any value other than 0, 1 or 2 falls to the default branch, so the
     * settings action is the catch-all.
     */
    public final int mode;
    public final Object target;

    public TabInfoSpeedOrRewindStepClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        final Object target = this.target;
        switch (this.mode) {
            // Reached for mode 3 and for any unknown mode, so target must then be an
            // H05SettingsFragment.
            default: {
                final H05SettingsFragment fragment = (H05SettingsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setRewindSeconds(4L);
                return;
            }
            case 2: {
                final H04FavSentenceFragment fragment = (H04FavSentenceFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final SharedViewModel viewModel = fragment.viewModel;
                // If viewModel is null, no player call is made and the branch ends at the throw
                // below, so control never falls out of the switch.
                if (viewModel != null) {
                    final FragmentH04FavSentenceBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    final H00PlayerControlBinding playControls = binding.playerController;
                    Intrinsics.checkNotNullExpressionValue(playControls, "binding.h00PlayerController");
                    final Resources resources = fragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    final Context context = fragment.requireContext();
                    final FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    // 0.5f is the speed applied. The player controller, resources, context and
                    // child fragment manager all come from this fragment.
                    PlayerViewBinder.applySpeed(0.5f, viewModel, playControls, resources, context, fragmentManager);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 1: {
                final H03TestEnterFragment fragment = (H03TestEnterFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final AlertDialog.Builder message = new AlertDialog.Builder(fragment.requireContext());
                message.setPositiveButton(fragment.getResources().getString(R.string.HP_2_INFO_S_2), DismissClickListener.testDismiss);
                message.setTitle(fragment.getResources().getString(R.string.HP_2_INFO_S_0));
                message.setMessage(fragment.getResources().getString(R.string.HP_2_INFO_S_1));
                message.create().show();
                return;
            }
            case 0: {
                final H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Selects tab 3. The false and 2 are passed to the $default helper as given.
                H01QuestionDetailFragment.selectTab(fragment, 3, false, 2);
                return;
            }
        }
    }
}
