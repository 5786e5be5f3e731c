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

public final class FragmentControlListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * The type must match caseIndex: 0 H01QuestionDetailFragment, 1 H03TestDetailFragment, 2
     * H04FavSentenceFragment, and any other value H05SettingsFragment. Otherwise the click throws
     * ClassCastException.
     */
    public final Object target;

    public FragmentControlListener(Fragment t,int c){
        this.caseIndex=c;
        this.target=t;
    }

    @Override public final void onClick(View v){
        switch(caseIndex){
            case 0: {
                H01QuestionDetailFragment f1=(H01QuestionDetailFragment)target;
                Intrinsics.checkNotNullParameter(f1,"this$0");
                SharedViewModel m=f1.viewModel;
                if(m==null){
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Cases 0 and 2 make the same playAll call, each on the view model of its own
                // fragment.
                m.nextItem();
                break;
            }
            case 1: {
                H03TestDetailFragment f2=(H03TestDetailFragment)target;
                Intrinsics.checkNotNullParameter(f2,"this$0");
                // The counterpart of LinkClickListener case 1, which calls moveToPrevious(2) on
                // the same fragment type.
                f2.moveToNext(3);
                break;
            }
            case 2: {
                H04FavSentenceFragment f3=(H04FavSentenceFragment)target;
                Intrinsics.checkNotNullParameter(f3,"this$0");
                SharedViewModel m=f3.viewModel;
                if(m==null){
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                m.nextItem();
                break;
            }
            default: {
                H05SettingsFragment s=(H05SettingsFragment)target;
                Intrinsics.checkNotNullParameter(s,"this$0");
                // The fourth click target: theme option 3.
                s.setThemeOption(3);
                break;
            }
        }
    }
}
