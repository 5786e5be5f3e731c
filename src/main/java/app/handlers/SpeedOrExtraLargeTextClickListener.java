/*
 * Two-way click handler picked by the action number. Action 0 collects the question detail
 * screen's view model, the player controls in its binding, its resources, its context and its
 * child fragment manager, and sends them with 1.5 to PlayerViewBinder's applySpeed.
 * Every other action sets the settings text size to 20. The structure matches
 * SpeedOrSmallTextClickListener, which sends 0.75 and 14.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.FragmentH01QuestionDetailBinding;
import app.binding.H00PlayerControlBinding;
import kotlin.jvm.internal.Intrinsics;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class SpeedOrExtraLargeTextClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SpeedOrExtraLargeTextClickListener(Fragment fragment, int action) {
        this.action = action;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                SharedViewModel viewModel = fragment.viewModel;
                // The success path returns from inside this block; falling out of it means the
                // view model was null, which ends in an exception below.
                if (viewModel != null) {
                    FragmentH01QuestionDetailBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    H00PlayerControlBinding playControls = binding.controlsLayout;
                    Intrinsics.checkExpressionValueIsNotNull(playControls, "binding.h00PlayerController");
                    // getResources requires the fragment to be attached to a context, so this
                    // branch works only while the screen is attached.
                    Resources resources = fragment.getResources();
                    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                    Context context = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
                    // 1.5 falls between the 0.75 from the small listener and the 2.0 from
                    // SpeedLinkOrAnswerClickListener.
                    PlayerViewBinder.applySpeed(1.5f, viewModel, playControls, resources, context, childFragmentManager);
                    return;
                }
                Intrinsics.throwUninitializedProperty("viewModel");
                throw null;
            }
            default: {
                H05SettingsFragment fragment = (H05SettingsFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                // 20 is the larger of the two text sizes the settings listeners set; the small
                // listener sets 14.
                fragment.setTextSize(20.0f);
                return;
            }
        }
    }
}
