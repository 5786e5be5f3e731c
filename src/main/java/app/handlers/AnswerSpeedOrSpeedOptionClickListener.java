/*
 * Sends one click to one of three fragments based on mode. Mode 0 toggles marker 3 in the
 * question-detail fragment's view model and refreshes its options. Mode 1 applies a 0.5 playback
 * speed on the test-detail fragment through PlayerViewBinder. Any other mode sets the settings
 * fragment's speed option to 0. The target is stored untyped and cast per branch, so a fragment
 * that does not match the mode throws ClassCastException on click.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.binding.H00PlayerControlBinding;
import app.binding.FragmentH03TestDetailBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class AnswerSpeedOrSpeedOptionClickListener implements View.OnClickListener
{
    /**
     * Fixed at construction. Values other than 0 and 1 all reach the settings branch.
     */
    public final int mode;
    public final Object target;

    public AnswerSpeedOrSpeedOptionClickListener(androidx.fragment.app.Fragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        final Object target = this.target;
        switch (this.mode) {
            default: {
                final H05SettingsFragment fragment = (H05SettingsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Option 0 is passed as is; setSpeedOption decides what it means.
                fragment.setSpeedOption(0);
                return;
            }
            case 1: {
                final H03TestDetailFragment fragment = (H03TestDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final SharedViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    final FragmentH03TestDetailBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    final H00PlayerControlBinding playControls = binding.h00PlayerController;
                    Intrinsics.checkNotNullExpressionValue(playControls, "binding.h00PlayerController");
                    final Resources resources = fragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    final Context context = fragment.requireContext();
                    final androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    // Same arguments as the other speed buttons, differing only in the 0.5f speed.
                    // The controller, resources, context and child fragment manager all come from
                    // this fragment.
                    PlayerViewBinder.applySpeed(0.5f, viewModel, playControls, resources, context, fragmentManager);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                // Reached when viewModel is null, so no speed change happens.
                throw null;
            }
            case 0: {
                final H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final SharedViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    // The toggle runs before refreshOptions so the options are redrawn from the
                    // updated markers.
                    viewModel.chooseAnswer2(3);
                    fragment.refreshOptions();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                // Reached when viewModel is null; the throw stops the branch before any marker
                // changes.
                throw null;
            }
        }
    }
}
