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

import app.binding.FavSentenceBinding;
import app.binding.H05PlayControlsBaseBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * The type must match caseIndex: 0 H01TestListFragment, 1 H03TestDetailFragment, and any other
     * value H04FavSentenceFragment.
     */
    public final Object target;

    public LinkClickListener(Fragment t,int c){
        this.caseIndex=c;
        this.target=t;
    }
    @Override public final void onClick(View v){
        switch(caseIndex){
            case 0: {
                Fragment l=(H01TestListFragment)target;
                Intrinsics.checkNotNullParameter(l,"this$0");
                // startActivity throws ActivityNotFoundException if no installed app handles this
                // VIEW intent, and nothing here catches it.
                l.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.jlpt.n3")));
                break;
            }
            case 1: {
                H03TestDetailFragment d=(H03TestDetailFragment)target;
                Intrinsics.checkNotNullParameter(d,"this$0");
                // The counterpart of FragmentControlListener case 1, which calls moveToNext(3) on
                // the same fragment type.
                d.moveToPrevious(2);
                break;
            }
            default: {
                H04FavSentenceFragment f=(H04FavSentenceFragment)target;
                Intrinsics.checkNotNullParameter(f,"this$0");
                SharedViewModel m=f.viewModel;
                if(m==null){
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                }
                FavSentenceBinding binding=f.binding;
                Intrinsics.checkNotNull(binding);
                H05PlayControlsBaseBinding controls=binding.playerController;
                Intrinsics.checkNotNullExpressionValue(controls,"binding.h00PlayerController");
                Resources resources=f.getResources();
                Intrinsics.checkNotNullExpressionValue(resources,"resources");
                // requireContext throws IllegalStateException when the fragment is detached, so
                // the speed is never applied from a detached screen.
                Context context=f.requireContext();
                FragmentManager fm=f.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm,"childFragmentManager");
                // mask 64: the boolean argument takes its default value
                PlayerViewBinder.applySpeed(1.5f,m,controls,resources,context,fm);
                break;
            }
        }
    }
}
