/*
 * Handles three buttons, chosen by kind: half speed on a question detail fragment, 1.5 speed on a
 * test detail fragment, and turning auto play off on a settings fragment. The two speed branches
 * gather the shared view model, the play controls binding nested in the fragment's layout binding,
 * and the fragment's resources, context and fragment manager, then pass them to applySpeed.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.binding.FragmentH01QuestionDetailBinding;
import app.binding.H00PlayerControlBinding;
import app.binding.FragmentH03TestDetailBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class SpeedOrJxOffClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * The target is stored as Object and each case casts it, so kind must match the fragment
     * passed in.
     */
    public SpeedOrJxOffClickListener(androidx.fragment.app.Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Example: kind 0 on a question detail screen sets the rate to 0.5, and the play
                // controls come from its FragmentH01QuestionDetailBinding.
                H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) this.target;
                SharedViewModel viewModel = fragment.viewModel;
                FragmentH01QuestionDetailBinding binding = fragment.binding;
                H00PlayerControlBinding controller = binding.controlsLayout;
                Resources resources = fragment.getResources();
                Context context = fragment.requireContext();
                androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
                PlayerViewBinder.applySpeed(0.5F, viewModel, controller, resources, context, fragmentManager);
                return;
            }
            case 1: {
                // Same steps as kind 0, but the controls come from a FragmentH03TestDetailBinding and
                // the rate is 1.5.
                H03TestDetailFragment fragment = (H03TestDetailFragment) this.target;
                SharedViewModel viewModel = fragment.viewModel;
                FragmentH03TestDetailBinding binding = fragment.binding;
                H00PlayerControlBinding controller = binding.h00PlayerController;
                Resources resources = fragment.getResources();
                Context context = fragment.requireContext();
                androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
                PlayerViewBinder.applySpeed(1.5F, viewModel, controller, resources, context, fragmentManager);
                return;
            }
            // All kinds other than 0 and 1, including negative ones, turn auto play off on the
            // settings fragment.
            default:
                ((H05SettingsFragment) this.target).setJxEnabled(false);
                return;
        }
    }
}
