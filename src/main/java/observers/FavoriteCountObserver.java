/*
 * Observes the favourites limit for the favourites entry screen of a free user: each new limit
 * redraws the screen's count/limit texts while its view exists.
 */
package observers;

import androidx.lifecycle.Observer;

import com.solrotor.jlpt.n4.ui.H04FavEnterFragment;

public final class FavoriteCountObserver implements Observer<Object> {
    public final H04FavEnterFragment fragment;

    public FavoriteCountObserver(H04FavEnterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        if (fragment.binding != null) {
            fragment.updateStats();
        }
    }
}
