/*
 * Wraps a single H04FavEnterFragment reference, fixed at construction and never changed.
 */
package app.handlers;

import com.solrotor.jlpt.n4.ui.H04FavEnterFragment;

public final class FavEnterFragmentHolder {
    public final H04FavEnterFragment fragment;

    public FavEnterFragmentHolder(H04FavEnterFragment h04FavEnterFragment) {
        this.fragment = h04FavEnterFragment;
    }
}
