/*
 * Drops the fragment's current rewarded ad and starts loading a new one each time b() is called.
 * The c() and d() callbacks do nothing.
 */
package app.handlers;

import com.solrotor.jlpt.n4.ui.H04FavEnterFragment;

import callback.CallbackEvent;

public final class FavEnterBackCallback extends androidx.activity.result.c_2 {
    public final H04FavEnterFragment fragment;

    public FavEnterBackCallback(H04FavEnterFragment f) {
        this.fragment=f;
    }

    @Override
    public void b() {
        H04FavEnterFragment fragment=this.fragment;
        // The old ad is cleared before the reload starts, so the fragment never keeps it once a
        // new load begins.
        fragment.rewardedAd=null;
        fragment.loadRewardedAd();
    }

    @Override
    public void c(CallbackEvent event) {
    }

    @Override
    public void d() {
    }
}
