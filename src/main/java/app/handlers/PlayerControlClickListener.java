/*
 * Serves as one click handler for two player screens and picks its behaviour by kind. Kind 0
 * treats the fragment as the question detail screen, flips the view model's popup flag, and
 * refreshes the player controls' layout from it. Any other kind treats the fragment as the test
 * detail screen. It then applies a playback speed of 1.0 through PlayerViewBinder, using the
 * fragment's resources, context and child fragment manager.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.binding.FragmentH01QuestionDetailBinding;
import app.binding.H00PlayerControlBinding;
import app.binding.FragmentH03TestDetailBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Stored as Object and cast separately in each branch, so kind must match the fragment's real
     * type or the cast throws ClassCastException.
     */
    public final Object fragment;

    public PlayerControlClickListener(final androidx.fragment.app.Fragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    final public void onClick(final View unused) {
        switch (this.kind) {
            case 0: {
                final H01QuestionDetailFragment detailFragment = (H01QuestionDetailFragment) this.fragment;
                SharedViewModel viewModel = detailFragment.viewModel;
                // The flag is flipped before updateLayoutVisibility so that the refresh reads the
                // new value; two taps restore the original state.
                viewModel.showPopup = !viewModel.showPopup;
                FragmentH01QuestionDetailBinding binding = detailFragment.binding;
                H00PlayerControlBinding controls = binding.controlsLayout;
                PlayerViewBinder.updateLayoutVisibility(controls, detailFragment.viewModel);
                break;
            }
            // Every kind other than 0, including negative values, ends up in this branch.
            default: {
                final H03TestDetailFragment testFragment = (H03TestDetailFragment) this.fragment;
                final SharedViewModel viewModel = testFragment.viewModel;
                FragmentH03TestDetailBinding binding = testFragment.binding;
                final H00PlayerControlBinding controls = binding.h00PlayerController;
                final Resources resources = testFragment.getResources();
                final Context context = testFragment.requireContext();
                final androidx.fragment.app.FragmentManager childFragmentManager = testFragment.getChildFragmentManager();
                PlayerViewBinder.applySpeed(1.0f, viewModel, controls, resources, context, childFragmentManager);
                break;
            }
        }
    }
}
