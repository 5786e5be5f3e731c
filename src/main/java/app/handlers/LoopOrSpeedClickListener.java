/*
 * Handles player controls on two detail screens, chosen by kind. Kind 0 flips repeat on a question
 * detail fragment and refreshes its repeat button. Any other kind sets playback speed 1.25 on a
 * test detail fragment. Both paths read the fragment's shared view model and the play controls
 * binding nested in its layout binding.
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

public final class LoopOrSpeedClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * The target is typed as a fragment here but stored as Object and cast per kind on click.
     */
    public LoopOrSpeedClickListener(androidx.fragment.app.Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) this.target;
                SharedViewModel viewModel = fragment.viewModel;
                // Steps the loop mode: off, one, all.
                viewModel.cycleLoopMode();
                FragmentH01QuestionDetailBinding binding = fragment.binding;
                H00PlayerControlBinding controller = binding.controlsLayout;
                PlayerViewBinder.updateRepeatButton(controller, fragment.viewModel, fragment.requireContext());
                return;
            }
            default: {
                H03TestDetailFragment fragment = (H03TestDetailFragment) this.target;
                SharedViewModel viewModel = fragment.viewModel;
                FragmentH03TestDetailBinding binding = fragment.binding;
                H00PlayerControlBinding controller = binding.h00PlayerController;
                Resources resources = fragment.getResources();
                Context context = fragment.requireContext();
                androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
                // applySpeed receives the view model, the control binding and the fragment's
                // resources, context and fragment manager together.
                PlayerViewBinder.applySpeed(1.25F, viewModel, controller, resources, context, fragmentManager);
                return;
            }
        }
    }
}
