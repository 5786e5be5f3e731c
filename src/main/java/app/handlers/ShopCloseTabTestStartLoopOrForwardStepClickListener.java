/*
 * One click listener class serves several screens. The int kind picks which action runs, and
 * target holds the object that action works on, cast to the type that branch expects. The actions
 * are: a call on a shop dialog, a question change, starting a test and opening its detail screen,
 * toggling repeat, and setting a settings interval.
 */
package app.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.binding.FragmentH04FavSentenceBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class ShopCloseTabTestStartLoopOrForwardStepClickListener implements View.OnClickListener {

    /**
     * Kind and target must be paired correctly by the creator. A target of the wrong type for its
     * kind throws ClassCastException when the view is clicked.
     */
    public final int kind;
    public final Object target;

    public ShopCloseTabTestStartLoopOrForwardStepClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ShopDialogFragment dialog = (ShopDialogFragment) this.target;
                dialog.dismiss();
                return;
            }
            case 1:
                H01QuestionDetailFragment.selectTab((H01QuestionDetailFragment) this.target, 2, false, 2);
                return;
            case 2: {
                SharedViewModel viewModel = (SharedViewModel) this.target;
                // Order matters here. State is set, questions are loaded and playback is started
                // before the first item's title is read for the navigation bundle.
                viewModel.isTestPlaying = true;
                viewModel.currentMode = 5;
                viewModel.loadSubset(10, 1, "", "");
                viewModel.setPlayMode(1, 0, 0);
                viewModel.playCurrentItem();
                // Index 0 assumes loadSubset left at least one item in the list. An empty list
                // throws here, before any navigation happens.
                String questionTitle = viewModel.itemList.get(0).title;
                NavController navController = Navigation.findNavController(view);
                Bundle bundle = new Bundle();
                bundle.putString("questionTitle", questionTitle);
                navController.navigate(R.id.action_h3TestEnter_to_h3TestDetail, bundle, null);
                return;
            }
            case 3: {
                H04FavSentenceFragment fragment = (H04FavSentenceFragment) this.target;
                SharedViewModel viewModel = fragment.viewModel;
                // Repeat is flipped on the shared view model first, so the button refresh below is
                // given the new value.
                viewModel.cycleLoopMode();
                FragmentH04FavSentenceBinding binding = fragment.binding;
                PlayerViewBinder.updateRepeatButton(binding.playerController, fragment.viewModel, fragment.requireContext());
                return;
            }
            // Every kind other than 0 to 3 lands here, so the target must then be an
            // H05SettingsFragment.
            default:
                ((H05SettingsFragment) this.target).setForwardSeconds(3L);
                return;
        }
    }
}
