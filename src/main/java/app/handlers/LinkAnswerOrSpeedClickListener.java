/*
 * Routes a view click on a fragment to one of three actions, chosen by caseIndex. Case 0 opens an
 * external store listing page through an ACTION_VIEW intent. Case 1 moves the test detail screen
 * back with argument 2. Any other index sets playback speed 1.5 on the favourite sentence screen's
 * player controls.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solrotor.jlpt.n4.ui.H01TestListFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;

import app.binding.FragmentH04FavSentenceBinding;
import app.binding.H00PlayerControlBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class LinkAnswerOrSpeedClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * The type must match caseIndex: 0 H01TestListFragment, 1 H03TestDetailFragment, and any other
     * value H04FavSentenceFragment.
     */
    public final Object target;

    public LinkAnswerOrSpeedClickListener(Fragment target,int caseIndex){
        this.caseIndex=caseIndex;
        this.target=target;
    }
    @Override public final void onClick(View v){
        switch(caseIndex){
            case 0: {
                Fragment fragment=(H01TestListFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                // startActivity throws ActivityNotFoundException if no installed app handles this
                // VIEW intent, and nothing here catches it.
                fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.jlpt.n3")));
                break;
            }
            case 1: {
                H03TestDetailFragment fragment=(H03TestDetailFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                // The counterpart of NextAnswerOrScriptColorClickListener case 1, which calls chooseAnswer2(3) on
                // the same fragment type.
                fragment.chooseAnswer1(2);
                break;
            }
            default: {
                H04FavSentenceFragment fragment=(H04FavSentenceFragment)target;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                SharedViewModel viewModel=fragment.viewModel;
                if(viewModel==null){
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                }
                FragmentH04FavSentenceBinding binding=fragment.binding;
                Intrinsics.checkNotNull(binding);
                H00PlayerControlBinding controls=binding.playerController;
                Intrinsics.checkNotNullExpressionValue(controls,"binding.h00PlayerController");
                Resources resources=fragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources,"resources");
                // requireContext throws IllegalStateException when the fragment is detached, so
                // the speed is never applied from a detached screen.
                Context context=fragment.requireContext();
                FragmentManager fragmentManager=fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager,"childFragmentManager");
                // the omitted boolean argument takes its default value
                PlayerViewBinder.applySpeed(1.5f,viewModel,controls,resources,context,fragmentManager);
                break;
            }
        }
    }
}
