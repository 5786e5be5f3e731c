/*
 * Routes a view click on a fragment to one of four actions, chosen by caseIndex. Case 0 plays
 * everything on the question detail screen. Case 1 moves the test detail screen forward with
 * argument 3. Case 2 plays everything on the favourite sentence screen. Any other index sets theme
 * option 3 in settings.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class NextAnswerOrScriptColorClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * The type must match caseIndex: 0 H01QuestionDetailFragment, 1 H03TestDetailFragment, 2
     * H04FavSentenceFragment, and any other value H05SettingsFragment. Otherwise the click throws
     * ClassCastException.
     */
    public final Object target;

    public NextAnswerOrScriptColorClickListener(Fragment target,int caseIndex){
        this.caseIndex=caseIndex;
        this.target=target;
    }

    @Override public final void onClick(View v){
        switch(caseIndex){
            case 0: {
                H01QuestionDetailFragment fragment=(H01QuestionDetailFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                SharedViewModel viewModel=fragment.viewModel;
                if(viewModel==null){
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Cases 0 and 2 make the same nextItem call, each on the view model of its own
                // fragment.
                viewModel.nextItem();
                break;
            }
            case 1: {
                H03TestDetailFragment fragment=(H03TestDetailFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                // The counterpart of LinkAnswerOrSpeedClickListener case 1, which calls chooseAnswer1(2) on
                // the same fragment type.
                fragment.chooseAnswer2(3);
                break;
            }
            case 2: {
                H04FavSentenceFragment fragment=(H04FavSentenceFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                SharedViewModel viewModel=fragment.viewModel;
                if(viewModel==null){
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.nextItem();
                break;
            }
            default: {
                H05SettingsFragment fragment=(H05SettingsFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                // The fourth click target: theme option 3.
                fragment.setScriptColor(3);
                break;
            }
        }
    }
}
