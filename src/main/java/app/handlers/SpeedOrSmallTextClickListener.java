/*
 * Handles one of two clicks chosen by the action number. Action 0, on the question detail screen,
 * collects the shared view model, the player controls in its binding, its resources, its context
 * and its child fragment manager. It passes them with 0.75 to PlayerViewBinder's
 * applySpeed. Any other action sets the settings screen's text size to 14.
 * SpeedOrExtraLargeTextClickListener and SpeedLinkOrAnswerClickListener follow the same pattern with larger values.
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

public final class SpeedOrSmallTextClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SpeedOrSmallTextClickListener(Fragment fragment, int action) {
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
                if (viewModel == null) {
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                }
                // The binding is dereferenced on the next line, so the click must arrive while the
                // fragment still holds its binding.
                FragmentH01QuestionDetailBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                H00PlayerControlBinding playControls = binding.controlsLayout;
                Intrinsics.checkExpressionValueIsNotNull(playControls, "binding.h00PlayerController");
                // getResources requires the fragment to be attached, so this branch works only
                // while the screen is attached.
                Resources resources = fragment.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                Context context = fragment.requireContext();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
                // 0.75 is this listener's value. For
                // comparison, the medium listener sends 1.5 and SpeedLinkOrAnswerClickListener 2.0 through the
                // same call.
                PlayerViewBinder.applySpeed(0.75f, viewModel, playControls, resources, context, childFragmentManager);
                return;
            }
            default: {
                H05SettingsFragment fragment = (H05SettingsFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                // Text size 14 pairs with 20 in SpeedOrExtraLargeTextClickListener's settings branch.
                fragment.setTextSize(14.0f);
                return;
            }
        }
    }
}
