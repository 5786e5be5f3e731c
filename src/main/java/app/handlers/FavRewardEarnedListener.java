/*
 * Wraps a single H04FavEnterFragment reference, fixed at construction and never changed.
 * As the rewarded ad's listener it grants the reward the watch-ads card offers
 * (HP_3_BT_WATCH_REWARD_ADS_01): the favourites limit rises by 5, at most 999, and the day's count
 * is logged in the H05 row, where AnswerPopupRewardAdOrWgOptionClickListener reads it to refuse a fourth ad on one day.
 */
package app.handlers;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.solrotor.jlpt.n4.ui.H04FavEnterFragment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import androidx.lifecycle.ViewModelKt;
import app.data.entity.WatchRecord;
import app.util.SharedUtils;
import app.viewmodel.SaveSeeAdsFavoritesJob;
import app.viewmodel.SaveSeeAdsFavoritesTask;
import app.viewmodel.SharedViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FavRewardEarnedListener implements OnUserEarnedRewardListener {
    public final H04FavEnterFragment fragment;

    public FavRewardEarnedListener(H04FavEnterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        SharedViewModel viewModel = this.fragment.viewModel;
        // The same cap as the card's text: a limit of 20 becomes 25, one of 995 or more 999.
        int plusFav = viewModel.favoriteLimit + 5;
        if (plusFav > 999) plusFav = 999;
        viewModel.favoriteLimit = plusFav;
        String today = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDateTime.now());
        String now = SharedUtils.getCurrentTime();
        if (viewModel.purchaseRecords.isEmpty()) {
            // The first reward writes the row: one watch today, currentMax = the new limit.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new SaveSeeAdsFavoritesTask(viewModel, today, now, null));
        } else {
            // Later rewards count on in the same row; a new day starts the count again at one.
            WatchRecord record = kotlin.collections.CollectionsKt.first(viewModel.purchaseRecords);
            if (today.equals(record.watchedYmd)) {
                record.watchedCnt = record.watchedCnt + 1;
            } else {
                record.watchedCnt = 1;
                record.watchedYmd = today;
            }
            record.currentMax = plusFav;
            record.date = now;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new SaveSeeAdsFavoritesJob(viewModel, record, null));
        }
        // The entry screen's counts follow the new limit at once (FavoriteCountObserver).
        viewModel.favoriteCountLiveData.setValue(plusFav);
    }
}
