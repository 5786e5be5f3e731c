/*
 * Four actions, chosen by kind: toggle shuffle on a question detail fragment, send an external
 * VIEW link from a test list fragment, choose option 3 of the first question on a test detail fragment, and set playback
 * speed 2.0 on a favourite sentence fragment. The fragment reference is stored as Object and cast
 * in the branch for its kind.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import app.binding.FragmentH01QuestionDetailBinding;
import app.binding.FragmentH04FavSentenceBinding;
import app.binding.H00PlayerControlBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H01TestListFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;

public final class LoopLinkAnswerOrSpeedClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * Kind and target must be created together. A mismatched pair throws ClassCastException on
     * click.
     */
    public LoopLinkAnswerOrSpeedClickListener(androidx.fragment.app.Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) this.target;
                SharedViewModel viewModel = fragment.viewModel;
                // Shuffle is toggled in the view model first, then the button is redrawn from that
                // same view model.
                viewModel.cycleLoopMode();
                FragmentH01QuestionDetailBinding binding = fragment.binding;
                H00PlayerControlBinding controller = binding.controlsLayout;
                PlayerViewBinder.updateRepeatButton(controller, fragment.viewModel, fragment.requireContext());
                return;
            }
            case 1: {
                androidx.fragment.app.Fragment fragment = (H01TestListFragment) this.target;
                fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.jlpt.n2")));
                return;
            }
            case 2:
                ((H03TestDetailFragment) this.target).chooseAnswer1(3);
                return;
            // Every kind from 3 upward ends here, including unexpected values.
            default: {
                H04FavSentenceFragment fragment = (H04FavSentenceFragment) this.target;
                SharedViewModel viewModel = fragment.viewModel;
                FragmentH04FavSentenceBinding binding = fragment.binding;
                H00PlayerControlBinding controller = binding.playerController;
                Resources resources = fragment.getResources();
                Context context = fragment.requireContext();
                androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
                // Same call shape as the other speed buttons. It differs only in the 2.0 rate and
                // in the binding type the controller comes from.
                PlayerViewBinder.applySpeed(2.0F, viewModel, controller, resources, context, fragmentManager);
                return;
            }
        }
    }
}
