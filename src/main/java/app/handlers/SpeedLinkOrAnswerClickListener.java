/*
 * Three-way click handler spanning three screens, chosen by the action number. Action 0 hands the
 * question detail screen's view model, player controls, resources, context and child fragment
 * manager to PlayerViewBinder's applySpeed with 2.0. Action 1 starts an ACTION_VIEW
 * intent for a fixed store URI from the test list screen. Every other value asks the test detail
 * screen to move back by 1. The untyped target must match the action's screen, or the cast fails
 * on click.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.FragmentH01QuestionDetailBinding;
import app.binding.H00PlayerControlBinding;
import kotlin.jvm.internal.Intrinsics;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H01TestListFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;

public final class SpeedLinkOrAnswerClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SpeedLinkOrAnswerClickListener(Fragment fragment, int action) {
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
                    FragmentH01QuestionDetailBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    H00PlayerControlBinding playControls = binding.controlsLayout;
                    Intrinsics.checkExpressionValueIsNotNull(playControls, "binding.h00PlayerController");
                    Resources resources = fragment.getResources();
                    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                    Context context = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
                    // SpeedOrJxOnClickListener sends the same 2.0 from the
                    // test detail screen.
                    PlayerViewBinder.applySpeed(2.0f, viewModel, playControls, resources, context, childFragmentManager);
                    return;
                }
                Intrinsics.throwUninitializedProperty("viewModel");
                throw null;
            }
            case 1: {
                // Cast to the list screen but held as a plain Fragment, since only startActivity
                // is needed.
                Fragment fragment = (H01TestListFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                // If no installed app can handle the VIEW intent, startActivity throws
                // ActivityNotFoundException out of this click.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.jlpt.n5")));
                return;
            }
            default: {
                H03TestDetailFragment fragment = (H03TestDetailFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                // Moves back by 1 on the screen where PreviousAnswerPlayPauseOrScriptColorClickListener's action 1 moves
                // forward by 1.
                fragment.chooseAnswer1(1);
                return;
            }
        }
    }
}
