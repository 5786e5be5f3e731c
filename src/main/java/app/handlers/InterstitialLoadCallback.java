/*
 * Stores a successfully loaded object in the test-detail fragment's interstitialAd field and
 * resets the field to null on failure, so a failed load never leaves an earlier ad in place.
 */
package app.handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final H03TestDetailFragment fragment;

    public InterstitialLoadCallback(H03TestDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.fragment.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.fragment.interstitialAd = null;
    }
}
