/*
 * Shows one test question with an audio player, and drives the test from an activity-scoped
 * SharedViewModel that it shares with other screens. onCreateView reads that view model, binds the
 * current question, hides player controls by mode (5 or 6), sets the speed, and wires click,
 * seek-bar, LiveData and timer observers that take this fragment. bindQuestion redraws everything
 * from viewModel.currentIndex and itemList; chooseAnswer1 and chooseAnswer2 change the model and
 * then call it. A main-thread Runnable starts in onCreateView and is removed in onDestroyView. In
 * onDestroyView the shared player is paused and the binding cleared.
 */
package com.solrotor.jlpt.n4.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.solrotor.jlpt.n4.R;

import app.binding.AdBaseBinding;
import app.binding.FragmentH03TestDetailBinding;
import app.binding.H00QuestionOptBinding;

import app.handlers.LoopLinkAnswerOrSpeedClickListener;
import app.handlers.AnswerOrSpeedClickListener;
import app.handlers.SpeedOrJxOnClickListener;
import app.handlers.SpeedNextOrMediumTextClickListener;
import app.handlers.TabAnswerPreviousOrScriptColorClickListener;
import app.handlers.AnswerPopupRewardAdOrWgOptionClickListener;
import app.handlers.PlayPauseLinkAnswerOrLoopClickListener;
import app.handlers.NextAnswerOrScriptColorClickListener;
import app.handlers.InterstitialLoadCallback;
import app.handlers.PreviousAnswerPlayPauseOrScriptColorClickListener;
import app.handlers.SpeedLinkOrAnswerClickListener;
import app.handlers.LinkAnswerOrSpeedClickListener;
import app.handlers.MenuStateObserver;
import app.handlers.AnswerSpeedOrSpeedOptionClickListener;
import app.handlers.NoOpDialogClickListener;
import app.handlers.SpeedShopFinishTestOrLargeTextClickListener;
import app.handlers.SpeedPlayPauseOrLinkClickListener;
import app.handlers.AnswerOrPopupClickListener;
import app.handlers.LoopOrSpeedClickListener;
import app.handlers.PlayerControlClickListener;
import app.handlers.TestDetailShopDialogClickListener;
import app.handlers.ShopDialogFragment;
import app.handlers.SpeedOrJxOffClickListener;
import app.handlers.TestControlClickListener;
import app.handlers.RewindSelectAllAnswerOrLinkClickListener;
import app.handlers.AnswerPopupOrInfoClickListener;

import helper.DialogHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Locale;
import java.util.Objects;

import app.listeners.TestDetailObserver;

import app.model.QuestionItem;


import observers.QuestionIndexObserver;

import player.TestDetailAdObserver;

import app.viewmodel.SharedViewModel;

import app.player.PlayerViewBinder;

public final class H03TestDetailFragment extends Fragment {

    public FragmentH03TestDetailBinding binding;
    /**
     * Bound to the main looper, so refreshTask runs on the UI thread, where it may touch views and
     * navigate.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until assigned from outside this class; showInterstitialAd does nothing while it
     * is null.
     */
    public InterstitialAd interstitialAd;

    public SharedViewModel viewModel;

    /**
     * Each run, once viewModel.isTestPlaying is false (the player ended the last item), shows the
     * interstitial ad and navigates to the result screen with an empty Bundle, and stops there;
     * until then it posts itself again 500 ms later, until finishTest or onDestroyView removes it.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if(!viewModel.isTestPlaying) {
                showInterstitialAd();
                Bundle options = new Bundle();
                Navigation.findNavController(binding.getRoot())   // 跳轉
                        .navigate(R.id.action_random_h3TestDetail_to_h3TestResult, options, null);
                return;
            }

            handler.postDelayed(this, 500);
        }
    };

    public H03TestDetailFragment() {

    }

    /**
     * Called only because onCreateView calls setHasOptionsMenu(true), so viewModel and the view
     * lifecycle owner are already set here. The observer gets the first item of the inflated menu
     * and is tied to the view lifecycle, so it stops when the view is destroyed.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.h00_question_favorite_menu, menu);
        MenuItem favoriteItem = menu.getItem(0);
        viewModel.currentIndexLiveData
                .observe(getViewLifecycleOwner(), new MenuStateObserver(this, favoriteItem));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.h00_question_favorite) {

            // The menu icon tint and the toast below both depend on the boolean that
            // toggleQuestionFavorite returns.
            boolean isFavorited = viewModel.toggleQuestionFavorite();

            // Objects.equals keeps a null limitFlag from throwing; only the exact string "1" takes
            // this branch.
            if(Objects.equals(viewModel.favoriteCheckState, "1")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setPositiveButton(getResources().getString(R.string.HP_1_DETAIL_Q_LMT_UP_OPT_1), new TestDetailShopDialogClickListener(this));
                builder.setNegativeButton(getResources().getString(R.string.HP_1_DETAIL_Q_LMT_UP_OPT_2), NoOpDialogClickListener.instance);
                builder.setTitle(getResources().getString(R.string.HP_1_DETAIL_Q_LMT_UP_1));
                DialogHelper.showWithMessage(getResources(), R.string.HP_1_DETAIL_Q_LMT_UP_2, builder);
            }
            else {
                Resources resources = getResources();
                Context context = requireContext();
                PlayerViewBinder.tintMenuIcon(isFavorited, item, resources, context);

                String message = isFavorited
                        ? getResources().getString(R.string.HP_1_DETAIL_FAV_Q_ADD_OK)
                        : getResources().getString(R.string.HP_1_DETAIL_FAV_Q_DEL_OK);
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            }

        }

        // Always returns false, including for the handled item, so the framework keeps dispatching
        // the event.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_h03_test_detail, container, false);
        binding.setLifecycleOwner(this);

        // Scoped to the activity, so state such as currentIndex and purchase flags is shared with
        // the other fragments. It must be set before bindQuestion and the listeners below read it.
        viewModel = new ViewModelProvider(requireActivity())
                .get(SharedViewModel.class);

        // An interstitial is only requested when neither k1Purchased nor k3Purchased is set.
        // InterstitialLoadCallback receives this fragment.
        if( ! (viewModel.k1Purchased || viewModel.k3Purchased) ) {  // ADS
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest request = requestBuilder.build();
            String adId = getResources().getString(R.string.ads_interstitial_id);
            Context context = requireContext();
            InterstitialAd.load(context, adId, request,
                    new InterstitialLoadCallback(this));
        }

        bindQuestion();   // 綁定初步資料

        binding.h00PlayerController.playerControl.setPlayer(viewModel.player);
        binding.h00PlayerController.playerControl.setKeepScreenOn(viewModel.keepScreenOn);

        // 播放控制選擇性隱藏
        binding.h00PlayerController.buttonPrev.setVisibility(View.GONE);
        binding.h00PlayerController.buttonSpeed.setVisibility(View.GONE);
        binding.h00PlayerController.buttonPlay.setVisibility(View.GONE);
        binding.h00PlayerController.buttonNext.setVisibility(View.GONE);

        // Mode 6 hides the control, sentence and highlight areas and the rewind button. Mode 5
        // hides the scroll, unlock and background-play cards. Any other mode leaves these views
        // visible.
        if (viewModel.currentMode == 6) {
            binding.h00PlayerController.controlLayout.setVisibility(View.GONE);
            binding.h00PlayerController.closeCard.setVisibility(View.GONE);
            binding.h00PlayerController.sentenceLayout.setVisibility(View.GONE);
            binding.h00PlayerController.highlightLayout.setVisibility(View.GONE);
            binding.h00PlayerController.buttonRewind.setVisibility(View.GONE);
        }
        else if (viewModel.currentMode == 5) {
            binding.h00PlayerController.scrollCard.setVisibility(View.GONE);
            binding.h00PlayerController.unlockCard.setVisibility(View.GONE);
            binding.h00PlayerController.bgPlayCard.setVisibility(View.GONE);
        }

        // 播放器初始化
        if(viewModel.player != null) {
            // In mode 6 the speed is fixed at 1.0. In mode 5 the player takes viewModel.speed, and
            // applySpeed updates the controls to match that value.
            if(viewModel.currentMode == 6) {
                viewModel.player.setPlaybackSpeed(1.0F);
            }
            else if(viewModel.currentMode == 5) {
                // 發音速度
                viewModel.player.setPlaybackSpeed(viewModel.speed);

                // 更新 UI
                Resources resources = getResources();
                PlayerViewBinder.applySpeed(
                        viewModel.speed,
                        viewModel,
                        binding.h00PlayerController,
                        resources,
                        requireContext(),
                        getChildFragmentManager(),
                        false
                );
            }
        }

        // Starts the 500 ms loop of refreshTask; onDestroyView must remove it, or it would keep
        // running against a null binding.
        handler.post(refreshTask);

        viewModel.currentIndexLiveData
                .observe(getViewLifecycleOwner(), new QuestionIndexObserver(this));

        viewModel.isPlayingLiveData
                .observe(getViewLifecycleOwner(), new TestDetailObserver(this, 1));

        binding.h00QuestionOpt.h11QOCard1.setOnClickListener(new SpeedLinkOrAnswerClickListener(this, 2));
        binding.h00QuestionOpt.h11QOCard2.setOnClickListener(new LinkAnswerOrSpeedClickListener(this, 1));
        binding.h00QuestionOpt.h11QOCard3.setOnClickListener(new LoopLinkAnswerOrSpeedClickListener(this, 2));
        binding.h00QuestionOpt.h11QOCard4.setOnClickListener(new PlayPauseLinkAnswerOrLoopClickListener(this, 2));
        binding.h00QuestionOpt.h11QOCard5.setOnClickListener(new PreviousAnswerPlayPauseOrScriptColorClickListener(this, 1));
        binding.h00QuestionOpt.h11QOCard6.setOnClickListener(new TabAnswerPreviousOrScriptColorClickListener(this, 1));
        binding.h00QuestionOpt.h11QOCard7.setOnClickListener(new NextAnswerOrScriptColorClickListener(this, 1));
        binding.h00QuestionOpt.h11QOCard8.setOnClickListener(new RewindSelectAllAnswerOrLinkClickListener(this, 2));
        binding.h00PlayerController.closeCard.setOnClickListener(new AnswerOrPopupClickListener(this, 1));
        binding.h00PlayerController.forwardCard1.setOnClickListener(new AnswerPopupRewardAdOrWgOptionClickListener(this, 1));
        binding.h00PlayerController.forwardCard2.setOnClickListener(new AnswerPopupOrInfoClickListener(this, 1));
        binding.h00PlayerController.colorCard0.setOnClickListener(new AnswerSpeedOrSpeedOptionClickListener(this, 1));
        binding.h00PlayerController.colorCard1.setOnClickListener(new AnswerOrSpeedClickListener(this, 1));
        binding.h00PlayerController.colorCard2.setOnClickListener(new PlayerControlClickListener(this, 1));
        binding.h00PlayerController.colorCard3.setOnClickListener(new TestControlClickListener(this, 1));
        binding.h00PlayerController.colorCard4.setOnClickListener(new LoopOrSpeedClickListener(this, 1));
        binding.h00PlayerController.rewindCard1.setOnClickListener(new SpeedOrJxOffClickListener(this, 1));
        binding.h00PlayerController.rewindCard2.setOnClickListener(new SpeedOrJxOnClickListener(this, 0));

        binding.h00PlayerController.progressBar.setOnSeekBarChangeListener(
                new android.widget.SeekBar.OnSeekBarChangeListener() {

                    // Read once, when the listener is created. A purchase made later does not
                    // unlock the bar until the view is rebuilt.
                    boolean unlocked=viewModel.k1Purchased || viewModel.k4Purchased;

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if(!unlocked) {
                            // 未解鎖時固定在 1.0 倍速的位置
                            seekBar.setProgress(50);
                            return;
                        }

                        // Progress 0 to 100 maps linearly to 0.5 to 1.5. For example, progress 73
                        // gives 1.23, which is formatted to "1.2" and parsed back to 1.2.
                        float speedStage = progress * 0.01F + 0.5F;
                        // Locale.ROOT forces a '.' decimal separator. Under a locale such as
                        // German, "%.1f" would give "1,2", and Float.parseFloat would throw
                        // NumberFormatException.
                        float confirmedSpeed = Float.parseFloat(String.format(Locale.ROOT, "%.1f", speedStage));

                        PlayerViewBinder.applySpeed(
                                confirmedSpeed,
                                viewModel,
                                binding.h00PlayerController,
                                getResources(),
                                requireContext(),
                                getChildFragmentManager(),
                                true
                        );
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // When unlocked, touching the bar just adjusts speed; otherwise each drag
                        // start opens the shop dialog.
                        if(unlocked) {
                            return;
                        }
                        new ShopDialogFragment().show(getChildFragmentManager(), "SHOP");
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                }
        );

        binding.h00PlayerController.buttonForward.setOnClickListener(new SpeedPlayPauseOrLinkClickListener(this, 1));
        binding.h00PlayerController.buttonRewind.setOnClickListener(new SpeedNextOrMediumTextClickListener(this, 1));
        binding.h00PlayerController.bgPlayCard.setOnClickListener(new SpeedShopFinishTestOrLargeTextClickListener(this, 2));

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);

        viewModel.isFreeLiveData
                .observe(getViewLifecycleOwner(), new TestDetailAdObserver(this, 4));

        // Passing true (either purchase flag set) hides the banner; false shows and initialises
        // it.
        updateAdsBanner(viewModel.k1Purchased || viewModel.k3Purchased);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops refreshTask before the binding is nulled, so a pending run cannot navigate from a
        // destroyed view.
        handler.removeCallbacks(refreshTask);

        // The player object lives in the shared view model and so outlives this view: it is only
        // paused here; SharedViewModel.onCleared releases it.
        if(viewModel.player != null) {
            viewModel.player.pause();
        }

        // Dropping the binding lets the view hierarchy be collected. Any code that runs after this
        // point and touches binding would throw.
        binding = null;
    }

    /**
     * hideAds == true means a purchase removed ads, so the container is hidden.
     * Only the false path builds the banner.
     */
    public final void updateAdsBanner(boolean hideAds) {

        if(!hideAds) {

            binding.h00AdsBanner.adView.setVisibility(View.VISIBLE);

            Context context = requireContext();
            AdBaseBinding adsBinding = binding.h00AdsBanner;

            PlayerViewBinder.loadBannerAd(
                    context,
                    adsBinding
            );
        }
        else {
            binding.h00AdsBanner.adView.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws every question view from the model, so it must run after any change to currentIndex
     * or to answer state.
     */
    public final void bindQuestion() {
        if (viewModel.currentMode == 6) {
            // Shows a one-based counter; with currentIndex 0 and 20 items this reads "1/20".
            binding.h00PlayerController.unlockText.setText(
                    (viewModel.currentItemIndex + 1) + "/" + viewModel.itemList.size()
            );
        }
        else if (viewModel.currentMode == 5) {
            PlayerViewBinder.updateLayoutVisibility(
                    binding.h00PlayerController,
                    viewModel
            );
        }

        // currentIndex must lie within itemList; otherwise List.get throws
        // IndexOutOfBoundsException.
        QuestionItem question = viewModel.itemList.get(viewModel.currentItemIndex);

        Resources resources = getResources();
        H00QuestionOptBinding questionOptBinding = binding.h00QuestionOpt;

        // 圖片
        PlayerViewBinder.updateQuestionImage(question, questionOptBinding, resources);

        // 問題
        PlayerViewBinder.updateSubQuestionVisibility(question, questionOptBinding, resources);

        // 解說
        PlayerViewBinder.updateQuestionText(question, questionOptBinding, viewModel);

        // 選項1文字
        PlayerViewBinder.updateFirstOptionTexts(question, questionOptBinding, viewModel);

        // 選項1顏色
        PlayerViewBinder.updateFirstQuizOptions(question, questionOptBinding, viewModel);

        // 標題1
        PlayerViewBinder.updateSecondQuestionText(question, questionOptBinding, viewModel);

        // 選項2文字
        PlayerViewBinder.updateSecondOptionTexts(question, questionOptBinding, viewModel);

        // 選項2顏色
        PlayerViewBinder.updateSecondQuizOptions(question, questionOptBinding, viewModel);

        PlayerViewBinder.updatePlayPauseButton(binding.h00PlayerController, viewModel);
    }

    public final void showInterstitialAd() {
        // Ads are skipped entirely when either purchase flag is set.
        boolean isDimmed = viewModel.k1Purchased || viewModel.k3Purchased;
        if(!isDimmed) {
            if(interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Once the ad shows, the holder is dropped, so a later call shows nothing until
                        // interstitialAd is assigned again.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {

                    }
                });

                interstitialAd.show(requireActivity());
            }
        }
    }

    /**
     * Changes marker state in the shared model first, then redraws so the views reflect it.
     */
    public final void chooseAnswer1(int index) {
        viewModel.chooseAnswer1(index);

        bindQuestion();
    }

    /**
     * Same order as chooseAnswer1, but calls chooseAnswer2.
     */
    public final void chooseAnswer2(int index) {
        viewModel.chooseAnswer2(index);

        bindQuestion();
    }

    /**
     * Ends the test: stops refreshTask, so it cannot navigate to the result a second time, and
     * pauses the shared player. The caller then navigates to the result screen.
     */
    public final void finishTest() {
        handler.removeCallbacks(refreshTask);
        if(viewModel.player != null) {
            viewModel.player.pause();
        }
    }
}
