/*
 * A click handler that serves three fragments, chosen by mode. Mode 0 sets a 1.0 playback speed on
 * the question-detail fragment. Mode 1 steps through the test-detail fragment's play list and
 * finishes the test at its end. Any other mode sets the settings fragment's text size to 16. The
 * fragment is cast per branch, so its type must suit the mode.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import app.binding.FragmentH01QuestionDetailBinding;
import app.binding.H00PlayerControlBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class SpeedNextOrMediumTextClickListener implements View.OnClickListener
{
    /**
     * 0 and 1 choose the detail branches; every other value falls to the text-size branch.
     */
    public final int mode;
    public final Object target;

    public SpeedNextOrMediumTextClickListener(androidx.fragment.app.Fragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        final Object target = this.target;
        switch (this.mode) {
            default: {
                final H05SettingsFragment fragment = (H05SettingsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // 16.0f is passed straight to setTextSize.
                fragment.setTextSize(16.0f);
                return;
            }
            case 1: {
                final H03TestDetailFragment fragment = (H03TestDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final SharedViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    // lastIndex is the play-list size minus one. With 10 items it is 9, so only
                    // currentIndex 9 takes the finishing path and indices 0 to 8 call nextItem. An
                    // empty list gives -1, which matches only if currentIndex is also -1.
                    final int lastIndex = viewModel.getPlayList().size() - 1;
                    // viewModel is read a second time and checked again before its currentIndex is
                    // used.
                    final SharedViewModel viewModel3 = fragment.viewModel;
                    if (viewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Moves on to the next question, or opens the result after the last one.
                    if (lastIndex != viewModel3.currentItemIndex) {
                        viewModel3.nextItem();
                        return;
                    }
                    // The interstitial is shown before navigating. The result screen then opens
                    // with an empty Bundle and no navigation options.
                    fragment.showInterstitialAd();
                    fragment.finishTest();
                    final Bundle bundle = new Bundle();
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    Navigation.findNavController(view).navigate(R.id.action_random_h3TestDetail_to_h3TestResult, bundle, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 0: {
                final H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final SharedViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    final FragmentH01QuestionDetailBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    final H00PlayerControlBinding playControls = binding.controlsLayout;
                    Intrinsics.checkNotNullExpressionValue(playControls, "binding.h00PlayerController");
                    final Resources resources = fragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    final Context context = fragment.requireContext();
                    final androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    // 1.0f is the speed value. The remaining arguments come from this fragment,
                    // matching the other speed buttons.
                    PlayerViewBinder.applySpeed(1.0f, viewModel, playControls, resources, context, fragmentManager);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
