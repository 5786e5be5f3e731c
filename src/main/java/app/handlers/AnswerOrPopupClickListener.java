/*
 * Two-way click handler chosen by the action number given at construction. Action 0, on the
 * question detail screen, calls chooseAnswer1 with 4 on the shared view model and then has the
 * fragment refresh its options so the screen shows the change. Any other action flips the view
 * model's showPopup flag on the test detail screen and applies layout visibility again to the
 * player controls in that screen's binding.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.H00PlayerControlBinding;
import app.binding.FragmentH03TestDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;

public final class AnswerOrPopupClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public AnswerOrPopupClickListener(Fragment fragment, int action) {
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
                if (viewModel != null) {
                    viewModel.chooseAnswer1(4);
                    // Runs after the marker change; swapping the two calls would refresh from the
                    // old state.
                    fragment.refreshOptions();
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                }
            }
            default: {
                H03TestDetailFragment fragment = (H03TestDetailFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                SharedViewModel currentViewModel = fragment.viewModel;
                if (currentViewModel != null) {
                    // XOR with true inverts the flag, so true becomes false and false becomes true
                    // on each click.
                    currentViewModel.showPopup ^= true;
                    // Read only after the flip, so updateLayoutVisibility receives a view model
                    // that already holds the new value.
                    FragmentH03TestDetailBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    H00PlayerControlBinding playControls = binding.h00PlayerController;
                    Intrinsics.checkExpressionValueIsNotNull(playControls, "binding.h00PlayerController");
                    // viewModel is read from the fragment a second time, and this read gets its
                    // own null check.
                    SharedViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        PlayerViewBinder.updateLayoutVisibility(playControls, viewModel);
                        return;
                    } else {
                        Intrinsics.throwUninitializedProperty("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                }
            }
        }
    }
}
