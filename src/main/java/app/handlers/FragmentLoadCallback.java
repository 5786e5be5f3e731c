/*
 * Stores a successfully loaded object in the test-detail fragment's interstitialAd field and
 * resets the field to null on failure, so a failed load never leaves an earlier ad in place.
 */
package app.handlers;

import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;

public final class FragmentLoadCallback extends o4.b_2 {
    public final H03TestDetailFragment fragment;

    public FragmentLoadCallback(H03TestDetailFragment h03TestDetailFragment) {
        this.fragment = h03TestDetailFragment;
    }

    @Override
    public void m(Object obj) {
        o4.a_2 interstitialAdHolder = (o4.a_2) obj;
        this.fragment.interstitialAd = interstitialAdHolder;
    }

    @Override
    public void l(f4.j_2 error) {
        this.fragment.interstitialAd = null;
    }
}
