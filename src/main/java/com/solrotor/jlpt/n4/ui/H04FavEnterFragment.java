/*
 * Shows stored questions and sentences against the favorites limit. Unless k1 or k6 is purchased,
 * it also shows an unlock card and a watch-ads card whose text gives the limit plus five.
 * onCreateView sets viewModel and binding, picks card visibility from the purchase flags, fills
 * the counters through updateStats, starts loadRewardedAd and then wires the click listeners; both
 * helpers read viewModel, and updateStats also reads binding. The ad loads asynchronously into
 * rewardedAd, which stays null until a load succeeds. RewardObserver, and for free users
 * FavoriteCountObserver, receive this fragment and are bound to the view lifecycle.
 */
package com.solrotor.jlpt.n4.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.AbstractFavorEnterBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.solrotor.jlpt.n4.R;

import app.handlers.AnswerShopOrStoreLinkClickListener;
import handlers.FavEnterCardClickListener;
import app.handlers.FavEnterClickListener;
import app.handlers.AnswerPopupRewardAdOrWgOptionClickListener;
import app.handlers.AnswerPopupOrInfoClickListener;

import observers.FavoriteCountObserver;
import observers.RewardObserver;

import app.viewmodel.SharedViewModel;

/**
    本画面でお気に入りへ入れる問題と文、リワード広告を表示します。
 */
public final class H04FavEnterFragment extends Fragment {

    public AbstractFavorEnterBinding binding;

    public SharedViewModel viewModel;

    /**
     * Null until RewardedAd.load succeeds and reset to null when a load fails; for purchasers no
     * load is started.
     */
    public RewardedAd rewardedAd;


    /**
        @param savedInstanceState Fragmentの再生成時に使用
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                          ViewGroup container, Bundle savedInstanceState) {
        final AbstractFavorEnterBinding binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_h04_fav_enter, container, false);
        // The field is assigned before updateStats runs, because updateStats writes through
        // this.binding.
        this.binding = binding;
        binding.setFragment(this);

        // Activityの同じViewModelを共有
        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // Either purchase counts as premium; INVISIBLE hides the two cards but keeps their space
        // in the layout.
        boolean premium0 = viewModel.k1Purchased || viewModel.k6Purchased;
        if (premium0) {
            // 解放する選択肢
            binding.unlockCardView.setVisibility(View.INVISIBLE);
            binding.watchAdsCardView.setVisibility(View.INVISIBLE);
        } else {
            // 解放する選択肢
            binding.unlockCardView.setVisibility(View.VISIBLE);
            binding.watchAdsCardView.setVisibility(View.VISIBLE);
        }
        // Must come after the viewModel lookup and the binding assignment, since updateStats reads
        // both.
        updateStats();
        loadRewardedAd();
        // お気に入りに入れる問題
        binding.questionCardView.setOnClickListener(new FavEnterCardClickListener(this, 1));
        // お気に入りに入れる文
        binding.sentenceCardView.setOnClickListener(new FavEnterClickListener(this, 0));
        // 解放する
        binding.unlockCardView.setOnClickListener(new AnswerShopOrStoreLinkClickListener(this, 1));
        // Only free users observe favoriteCountLiveData; using the view lifecycle owner stops
        // delivery when the view is destroyed and binding becomes null.
        if (!premium0) {
            // 無料の処理
            viewModel.favoriteCountLiveData.observe(getViewLifecycleOwner(),
                new FavoriteCountObserver(this));
        }
        // 広告を読む
        binding.watchAdsCardView.setOnClickListener(new AnswerPopupRewardAdOrWgOptionClickListener(this, 2));
        // 情報
        binding.infoView.setOnClickListener(new AnswerPopupOrInfoClickListener(this, 2));

        // 広告報酬
        viewModel.purchaseRecordsLiveData.observe(getViewLifecycleOwner(),
            new RewardObserver(this));
        return binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
       super.onDestroyView();
        binding = null;
    }

    /**
        広告読込
        購入済みの場合は読込しないようにします
     */
    public final void loadRewardedAd() {
        // Same purchase check as in onCreateView; for purchasers nothing is requested and
        // rewardedAd keeps its current value.
        boolean premium = viewModel.k1Purchased || viewModel.k6Purchased;
        if (premium) {
            // 購入済
        } else {
            final AdRequest adRequest = new AdRequest.Builder().build();
            final String adUnitId = getResources().getString(R.string.ads_rewarded_id);
            // The load is asynchronous, so this method returns at once and the callback sets
            // rewardedAd later; code that reads rewardedAd has to allow for null.
            RewardedAd.load(requireContext(), adUnitId, adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        rewardedAd = null;
                    }
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // Qualified with the outer instance because the callback parameter shadows
                        // the field.
                        H04FavEnterFragment.this.rewardedAd = rewardedAd;
                    }
                });
        }
    }

    /**
     * Builds count/limit texts; for example, favoriteCount 3 and favoriteLimit 20 give "3/20", and
     * the sentence line does the same with hp0103FavoriteCount. Needs a non-null binding, so it is valid
     * only while the view exists.
     */
    public final void updateStats() {
        String questionText = new StringBuilder()
            .append(viewModel.favoriteCount)
            .append('/')
            .append(viewModel.favoriteLimit)
            .toString();
        String sentenceText =
            new StringBuilder().append(viewModel.hp0103FavoriteCount).append('/')
            .append(viewModel.favoriteLimit).toString();

        binding.questionsView.setText(questionText);
        binding.sentencesView.setText(sentenceText);

        // The limit after five more is capped at 999: a limit of 20 shows 25, while any limit of
        // 995 or more shows 999.
        int plusFav = viewModel.favoriteLimit + 5;
        if (plusFav > 999) plusFav = 999;
        binding.watchAdsText.setText(
            String.format(getResources().getString(R.string.HP_3_BT_WATCH_REWARD_ADS_01), plusFav));
    }
}
