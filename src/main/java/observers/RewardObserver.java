/*
 * Observes the watched-ads records for the favourites entry screen: a saved reward re-fires them,
 * and the screen's count/limit texts are redrawn while its view exists.
 */
package observers;

import androidx.lifecycle.Observer;

import com.solrotor.jlpt.n4.ui.H04FavEnterFragment;

public final class RewardObserver implements Observer<Object> {
    public final H04FavEnterFragment fragment;

    public RewardObserver(H04FavEnterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        if (fragment.binding != null) {
            fragment.updateStats();
        }
    }
}
