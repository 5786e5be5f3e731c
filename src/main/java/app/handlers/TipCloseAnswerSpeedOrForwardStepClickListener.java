/*
 * Routes a view click on a fragment to one of four actions, chosen by caseIndex. Case 0 closes the
 * tip dialog. Case 1 applies play option 1 to the question detail view model and refreshes that
 * screen's options. Case 2 sets playback speed 1.0 on the favourite sentence screen's player
 * controls. Any other index sets a 2-second interval in settings.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.FragmentH04FavSentenceBinding;
import app.binding.H00PlayerControlBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TipCloseAnswerSpeedOrForwardStepClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * The type of target must match caseIndex: 0 TipDialogFragment, 1 H01QuestionDetailFragment, 2
     * H04FavSentenceFragment, and any other value H05SettingsFragment. Otherwise the click throws
     * ClassCastException.
     */
    public final Object target;

    public TipCloseAnswerSpeedOrForwardStepClickListener(Fragment target,int caseIndex){
        this.caseIndex=caseIndex;
        this.target=target;
    }

    @Override public final void onClick(View v){
        switch(caseIndex){
            case 0: {
                TipDialogFragment fragment=(TipDialogFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                fragment.dismiss();
                break;
            }
            case 1: {
                H01QuestionDetailFragment fragment=(H01QuestionDetailFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                SharedViewModel viewModel=fragment.viewModel;
                if(viewModel==null){
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                }
                // The view model changes first, so refreshOptions reads the option just applied.
                viewModel.chooseAnswer1(1);
                fragment.refreshOptions();
                break;
            }
            case 2: {
                H04FavSentenceFragment fragment=(H04FavSentenceFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                SharedViewModel viewModel=fragment.viewModel;
                if(viewModel==null){
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                }
                // The binding exists only while the fragment's view does; a click after the view
                // is gone fails this check.
                FragmentH04FavSentenceBinding binding=fragment.binding;
                Intrinsics.checkNotNull(binding);
                H00PlayerControlBinding controls=binding.playerController;
                Intrinsics.checkNotNullExpressionValue(controls,"binding.h00PlayerController");
                Resources resources=fragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources,"resources");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so the speed is never applied from a detached fragment.
                Context context=fragment.requireContext();
                FragmentManager fragmentManager=fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager,"childFragmentManager");
                // the omitted boolean argument takes its default value
                PlayerViewBinder.applySpeed(1.0f,viewModel,controls,resources,context,fragmentManager);
                break;
            }
            default: {
                H05SettingsFragment fragment=(H05SettingsFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                // The fourth click target: a 2-second interval, passed as a long.
                fragment.setForwardSeconds(2L);
                break;
            }
        }
    }
}
