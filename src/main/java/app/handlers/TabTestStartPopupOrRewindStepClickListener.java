/*
 * Routes a view click to one of four actions, chosen by caseIndex. Case 0 switches the question
 * detail screen to tab 1. Case 1 starts a test session in mode 5 and navigates to the test detail
 * screen, passing the first question's title. Case 2 toggles the detail view on the favourite
 * sentence screen and rebinds its button. Any other index sets a 2-second duration in settings.
 */
package app.handlers;

import android.os.Bundle;
import android.view.View;

import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

import app.binding.FragmentH04FavSentenceBinding;
import app.binding.H00PlayerControlBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class TabTestStartPopupOrRewindStepClickListener implements View.OnClickListener {
    /**
     * Fixes both the branch and the type that target must have: 0 needs H01QuestionDetailFragment,
     * 1 needs SharedViewModel, 2 needs H04FavSentenceFragment, and any other value needs
     * H05SettingsFragment. A mismatched pair fails with ClassCastException only when the view is
     * clicked.
     */
    public final int caseIndex;
    public final Object target;

    public TabTestStartPopupOrRewindStepClickListener(Object target,int caseIndex){
        this.caseIndex=caseIndex;
        this.target=target;
    }

    @Override public final void onClick(View v){
        switch(caseIndex){
            case 0: {
                H01QuestionDetailFragment fragment=(H01QuestionDetailFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                // mask 2: the boolean argument takes its default value
                H01QuestionDetailFragment.selectTab(fragment,1,false,2);
                break;
            }
            case 1: {
                SharedViewModel viewModel=(SharedViewModel)target;
                Intrinsics.checkNotNullParameter(viewModel,"$viewModel");
                // The flag and mode are set before loadSubset runs, so the load and the play
                // mode apply to a session that is already in mode 5.
                viewModel.isTestPlaying=true;
                viewModel.currentMode=5;
                viewModel.loadSubset(5,1,"","");
                viewModel.setPlayMode(1,0,0);
                viewModel.playCurrentItem();
                // Read after loadSubset, so this is the first item of the newly loaded list. If
                // that list is empty, get(0) throws IndexOutOfBoundsException before any
                // navigation happens.
                String questionTitle=viewModel.itemList.get(0).title;
                Intrinsics.checkNotNullParameter(questionTitle,"questionTitle");
                Intrinsics.checkNotNullExpressionValue(v,"it");
                NavController controller=Navigation.findNavController(v);
                Bundle bundle=new Bundle();
                bundle.putString("questionTitle",questionTitle);
                // The title travels under the key "questionTitle"; the destination must read the
                // same key.
                controller.navigate(R.id.action_h3TestEnter_to_h3TestDetail,bundle,null);
                break;
            }
            case 2: {
                H04FavSentenceFragment fragment=(H04FavSentenceFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                SharedViewModel viewModel=fragment.viewModel;
                // A null viewModel never reaches the code below, because this branch always ends
                // in an exception.
                if(viewModel==null){
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The flag is flipped before updateLayoutVisibility receives the view model, so the
                // button is bound against the new value. Two clicks return the flag to its
                // starting value.
                viewModel.showPopup=!viewModel.showPopup;
                FragmentH04FavSentenceBinding binding=fragment.binding;
                Intrinsics.checkNotNull(binding);
                H00PlayerControlBinding controls=binding.playerController;
                Intrinsics.checkNotNullExpressionValue(controls,"binding.h00PlayerController");
                // The view model is read from the fragment again here rather than reusing viewModel, and
                // it gets the same null guard.
                SharedViewModel viewModel2=fragment.viewModel;
                if(viewModel2==null){
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                PlayerViewBinder.updateLayoutVisibility(controls,viewModel2);
                break;
            }
            default: {
                H05SettingsFragment fragment=(H05SettingsFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                // The fourth click target: a fixed duration of 2 seconds, passed as a long.
                fragment.setRewindSeconds(2L);
                break;
            }
        }
    }
}
