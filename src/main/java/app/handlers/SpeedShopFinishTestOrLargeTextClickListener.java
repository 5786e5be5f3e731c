/*
 * Routes a view click to one of four actions, chosen by caseIndex. Case 0 sets playback speed 1.25
 * on the question detail screen. Case 1 opens the shop dialog on a given fragment manager. Case 2
 * finishes the test and navigates to its result screen. Any other index sets text size 18 in
 * settings. target is an Object because case 1 holds a FragmentManager, not a fragment.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

import androidx.fragment.app.FragmentManager;

import app.binding.FragmentH01QuestionDetailBinding;
import app.binding.H00PlayerControlBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedShopFinishTestOrLargeTextClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * The type must match caseIndex: 0 H01QuestionDetailFragment, 1 FragmentManager, 2
     * H03TestDetailFragment, and any other value H05SettingsFragment.
     */
    public final Object target;

    public SpeedShopFinishTestOrLargeTextClickListener(Object target,int caseIndex){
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
                // The binding is read from the fragment when the user clicks, so it must still be
                // set; checkNotNull guards that.
                FragmentH01QuestionDetailBinding binding=fragment.binding;
                Intrinsics.checkNotNull(binding);
                H00PlayerControlBinding controls=binding.controlsLayout;
                Intrinsics.checkNotNullExpressionValue(controls,"binding.h00PlayerController");
                Resources resources=fragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources,"resources");
                Context context=fragment.requireContext();
                FragmentManager fragmentManager=fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager,"childFragmentManager");
                // the omitted boolean argument takes its default value
                PlayerViewBinder.applySpeed(1.25f,viewModel,controls,resources,context,fragmentManager);
                break;
            }
            case 1: {
                FragmentManager fragmentManager=(FragmentManager)target;
                Intrinsics.checkNotNullParameter(fragmentManager,"$childFragmentManager");
                // A new dialog instance is created on every click and shown under the tag "SHOP"
                // on the manager passed in; TestListAdapter passes its child fragment manager.
                new ShopDialogFragment().show(fragmentManager,"SHOP");
                break;
            }
            case 2: {
                H03TestDetailFragment fragment=(H03TestDetailFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                // The test is finished before navigation, so the result screen opens on a
                // completed test. The empty bundle means the screen receives no arguments from
                // this click.
                fragment.finishTest();
                Bundle bundle=new Bundle();
                Intrinsics.checkNotNullExpressionValue(v,"it");
                Navigation.findNavController(v).navigate(R.id.action_mock_h3TestDetail_to_h3TestResult,bundle,null);
                break;
            }
            default: {
                H05SettingsFragment fragment=(H05SettingsFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                // The fourth click target: text size 18.0.
                fragment.setTextSize(18.0f);
                break;
            }
        }
    }
}
