/*
 * Routes a click to one of four fragment screens by the action number stored at construction,
 * casting the untyped target to the screen that action expects. Action 0 selects tab 0 on the
 * question detail screen, 1 moves the test screen forward by 2, 2 steps the shared view model back
 * one item on the favourites screen, and any other value sets the settings theme option to 2. It
 * covers the same screens as PreviousAnswerPlayPauseOrScriptColorClickListener, with other arguments.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class TabAnswerPreviousOrScriptColorClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public TabAnswerPreviousOrScriptColorClickListener(Fragment fragment, int action) {
        this.action = action;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                // Selects tab 0 through the static selectTab helper, passing false and 2
                // to it unchanged.
                H01QuestionDetailFragment.selectTab(fragment, 0, false, 2);
                return;
            }
            case 1: {
                H03TestDetailFragment fragment = (H03TestDetailFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                // Argument 2 here, where PreviousAnswerPlayPauseOrScriptColorClickListener's action 1 passes 1.
                fragment.chooseAnswer2(2);
                return;
            }
            case 2: {
                H04FavSentenceFragment fragment = (H04FavSentenceFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                SharedViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    // The same previousItem call that PreviousAnswerPlayPauseOrScriptColorClickListener's action 0 makes
                    // from the question screen.
                    viewModel.previousItem();
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                }
            }
            default: {
                H05SettingsFragment fragment = (H05SettingsFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                fragment.setScriptColor(2);
                return;
            }
        }
    }
}
