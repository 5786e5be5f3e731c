/*
 * Drops the fragment's current rewarded ad and starts loading a new one each time the ad is dismissed.
 * The failed-to-show and showed callbacks do nothing.
 */
package app.handlers;

import com.solrotor.jlpt.n4.ui.H04FavEnterFragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedAdDismissCallback extends FullScreenContentCallback {
    public final H04FavEnterFragment fragment;

    public RewardedAdDismissCallback(H04FavEnterFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        H04FavEnterFragment fragment=this.fragment;
        // The old ad is cleared before the reload starts, so the fragment never keeps it once a
        // new load begins.
        fragment.rewardedAd=null;
        fragment.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError event) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
