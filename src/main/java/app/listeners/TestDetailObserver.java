/*
 * Observes a LiveData value and branches on kind. Kind 0 casts the value to a List, assigns it to
 * the shared view model's hp0103Records field and calls refreshAll. Other kinds ignore the value
 * and pass the test-detail fragment's player controls and view model to PlayerViewBinder.updatePlayPauseButton.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.player.PlayerViewBinder;

import com.solrotor.jlpt.n4.MainActivity;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;

import java.util.List;

import app.binding.FragmentH03TestDetailBinding;
import app.viewmodel.SharedViewModel;

// kind 0 stores the list in the MainActivity view model; any other kind refreshes the player controls
public final class TestDetailObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public TestDetailObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // target must match kind: a MainActivity for 0 and an H03TestDetailFragment otherwise, or
        // the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                List list = (List) value;
                activity.viewModel.hp0101Records = list;
                activity.viewModel.refreshAll();
                return;
            }
            default: {
                H03TestDetailFragment fragment = (H03TestDetailFragment) target;
                FragmentH03TestDetailBinding binding = fragment.binding;
                // Intrinsics.checkNotNull is called on the binding before its h00PlayerController field is read.
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                SharedViewModel viewModel = fragment.viewModel;
                PlayerViewBinder.updatePlayPauseButton(binding.h00PlayerController, viewModel);
                return;
            }
        }
    }
}
