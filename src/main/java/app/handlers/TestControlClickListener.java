/*
 * Serves as one click handler for the question detail and test detail screens, switching on kind.
 * With kind 0 the fragment is the question detail screen: the view model's popup flag is inverted
 * and the player controls' layout is refreshed from it. Any other kind casts the fragment to the
 * test detail screen and applies a playback speed of 1.0 through PlayerViewBinder, passing the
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

public final class TestControlClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object and cast per branch, so passing a kind that does not match the fragment's
     * class throws ClassCastException.
     */
    public final Object fragment;

    public TestControlClickListener(final androidx.fragment.app.Fragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    final public void onClick(final View unused) {
        switch (this.kind) {
            case 0: {
                final H01QuestionDetailFragment detailFragment = (H01QuestionDetailFragment) this.fragment;
                SharedViewModel viewModel = detailFragment.viewModel;
                // Inverted before updateLayoutVisibility so the controls are laid out from the new
                // value; a second tap returns to the starting state.
                viewModel.showPopup = !viewModel.showPopup;
                FragmentH01QuestionDetailBinding binding = detailFragment.binding;
                H00PlayerControlBinding controls = binding.controlsLayout;
                PlayerViewBinder.updateLayoutVisibility(controls, detailFragment.viewModel);
                break;
            }
            // Reached by every kind except 0, including negative values.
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
