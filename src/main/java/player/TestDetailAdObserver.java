/*
 * Observes the ad-visibility flag for the test detail screen (kind 4) and applies it to the
 * banner: the banner stays hidden while k1 or k3 is owned, whatever the value.
 */
package player;

import androidx.lifecycle.Observer;

import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;

public final class TestDetailAdObserver implements Observer<Boolean> {
    public final H03TestDetailFragment fragment;
    public final int kind;

    public TestDetailAdObserver(H03TestDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean hidden) {
        fragment.updateAdsBanner(hidden || fragment.viewModel.k1Purchased || fragment.viewModel.k3Purchased);
    }
}
