/*
 * Applies the ad-visibility flag to the test list screen, as the screen does once on creation:
 * the purchased state (k1 or k3) always counts.
 */
package observers;

import androidx.lifecycle.Observer;

import com.solrotor.jlpt.n4.ui.H01TestListFragment;

public final class TestListObserver implements Observer<Boolean> {
    public final H01TestListFragment fragment;

    public TestListObserver(H01TestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean hidden) {
        fragment.updateEmptyState(hidden || fragment.viewModel.k1Purchased || fragment.viewModel.k3Purchased);
    }
}
