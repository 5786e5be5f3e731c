/*
 * Wraps a single H04FavEnterFragment reference, fixed at construction and never changed.
 */
package app.handlers;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.solrotor.jlpt.n4.ui.H04FavEnterFragment;

public final class FavEnterFragmentHolder implements OnUserEarnedRewardListener {
    public final H04FavEnterFragment fragment;

    public FavEnterFragmentHolder(H04FavEnterFragment h04FavEnterFragment) {
        this.fragment = h04FavEnterFragment;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }
}
