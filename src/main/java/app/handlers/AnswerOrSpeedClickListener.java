/*
 * A shared click listener for two detail screens, chosen by mode. Mode 0 toggles marker 4 in the
 * question-detail fragment's view model and then refreshes that fragment's options. Every other
 * mode applies a 0.75 playback speed on the test-detail fragment through PlayerViewBinder. The
 * target is cast inside each branch, so its runtime type must fit the mode or the click throws
 * ClassCastException.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.binding.H00PlayerControlBinding;
import app.binding.FragmentH03TestDetailBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;

import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;

public final class AnswerOrSpeedClickListener implements View.OnClickListener
{
    public final int mode;
    public final Object target;

    public AnswerOrSpeedClickListener(androidx.fragment.app.Fragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        final Object target = this.target;
        switch (this.mode) {
            // Covers mode 1 and any unknown mode, so target must then be an H03TestDetailFragment.
            default: {
                final H03TestDetailFragment fragment = (H03TestDetailFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final SharedViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    final FragmentH03TestDetailBinding binding = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    final H00PlayerControlBinding playControls = binding.h00PlayerController;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(playControls, "binding.h00PlayerController");
                    final Resources resources = fragment.getResources();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    final Context context = fragment.requireContext();
                    final androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    // The call uses the player controller from this fragment's binding, its
                    // resources, context and child fragment manager. 0.75f is the speed value.
                    PlayerViewBinder.applySpeed(0.75f, viewModel, playControls, resources, context, fragmentManager);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 0: {
                final H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final SharedViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    // Toggling runs before refreshOptions, so the refreshed options reflect the
                    // new marker state.
                    viewModel.chooseAnswer2(4);
                    fragment.refreshOptions();
                    return;
                }
                // Reached when viewModel is null; the throw stops the handler before any marker
                // changes.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
