/*
 * Two-way click handler chosen by the action number. Action 0 works on the test detail screen: it
 * passes the view model, the player controls held in the binding's adsBanner field, the resources,
 * the context and the child fragment manager with 2.0 to PlayerViewBinder's
 * applySpeed. Any other action calls setJxEnabled(true) on the settings screen.
 * Action 0 repeats the pattern of SpeedLinkOrAnswerClickListener's action 0, on a different screen.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.H00PlayerControlBinding;
import app.binding.FragmentH03TestDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class SpeedOrJxOnClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SpeedOrJxOnClickListener(Fragment fragment, int action) {
        this.action = action;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                H03TestDetailFragment fragment = (H03TestDetailFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                SharedViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    FragmentH03TestDetailBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The test detail binding holds its player controls in h00PlayerController, the same
                    // field AnswerOrPopupClickListener uses for this screen.
                    H00PlayerControlBinding playControls = binding.h00PlayerController;
                    Intrinsics.checkExpressionValueIsNotNull(playControls, "binding.h00PlayerController");
                    Resources resources = fragment.getResources();
                    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                    Context context = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
                    // Same value 2.0 as SpeedLinkOrAnswerClickListener's action
                    // 0.
                    PlayerViewBinder.applySpeed(2.0f, viewModel, playControls, resources, context, childFragmentManager);
                    return;
                }
                Intrinsics.throwUninitializedProperty("viewModel");
                throw null;
            }
            default: {
                H05SettingsFragment fragment = (H05SettingsFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                // Always passes true; no branch here disables the option.
                fragment.setJxEnabled(true);
                return;
            }
        }
    }
}
