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

import app.binding.FavSentenceBinding;
import app.binding.H05PlayControlsBaseBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentActionListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * The type of target must match caseIndex: 0 TipDialogFragment, 1 H01QuestionDetailFragment, 2
     * H04FavSentenceFragment, and any other value H05SettingsFragment. Otherwise the click throws
     * ClassCastException.
     */
    public final Object target;

    public FragmentActionListener(Fragment t,int c){
        this.caseIndex=c;
        this.target=t;
    }

    @Override public final void onClick(View v){
        switch(caseIndex){
            case 0: {
                TipDialogFragment d=(TipDialogFragment)target;
                Intrinsics.checkNotNullParameter(d,"this$0");
                d.dismiss();
                break;
            }
            case 1: {
                H01QuestionDetailFragment f1=(H01QuestionDetailFragment)target;
                Intrinsics.checkNotNullParameter(f1,"this$0");
                SharedViewModel m=f1.viewModel;
                if(m==null){
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                }
                // The view model changes first, so refreshOptions reads the option just applied.
                m.toggleMarkerA(1);
                f1.refreshOptions();
                break;
            }
            case 2: {
                H04FavSentenceFragment f2=(H04FavSentenceFragment)target;
                Intrinsics.checkNotNullParameter(f2,"this$0");
                SharedViewModel m=f2.viewModel;
                if(m==null){
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                }
                // The binding exists only while the fragment's view does; a click after the view
                // is gone fails this check.
                FavSentenceBinding binding=f2.binding;
                Intrinsics.checkNotNull(binding);
                H05PlayControlsBaseBinding controls=binding.playerController;
                Intrinsics.checkNotNullExpressionValue(controls,"binding.h00PlayerController");
                Resources resources=f2.getResources();
                Intrinsics.checkNotNullExpressionValue(resources,"resources");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so the speed is never applied from a detached fragment.
                Context context=f2.requireContext();
                FragmentManager fm=f2.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm,"childFragmentManager");
                // mask 64: the boolean argument takes its default value
                PlayerViewBinder.applySpeed(1.0f,m,controls,resources,context,fm);
                break;
            }
            default: {
                H05SettingsFragment s=(H05SettingsFragment)target;
                Intrinsics.checkNotNullParameter(s,"this$0");
                // The fourth click target: a 2-second interval, passed as a long.
                s.setIntervalSeconds(2L);
                break;
            }
        }
    }
}
