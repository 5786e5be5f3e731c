/*
 * Runs a question detail screen around an activity-scoped SharedViewModel that pairs an audio
 * player with four switchable panels. onCreateView inflates the layout and obtains the shared
 * model. It then builds the two list adapters, restores the tab stored in selectedTab, and wires
 * every click listener, the speed seek bar and the LiveData observers. selectTab swaps the
 * visible panel and then calls refreshOptions, which rebinds the current QuestionItem, both
 * adapters and the player controls through PlayerViewBinder. A main-thread Handler repeats
 * playbackTicker every 500 ms to move selectedIndexLiveData to the script line under the playback
 * position. onDestroyView stops that loop, pauses the player and drops the binding, so
 * binding-based methods may only run between onCreateView and onDestroyView.
 */
package com.solrotor.jlpt.n4.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import audio.SelectedIndexObserver;
import audio.QuestionDetailAdObserver;

import app.binding.FragmentH01QuestionDetailBinding;
import app.binding.AdBaseBinding;
import app.binding.H00PlayerControlBinding;
import app.binding.H00QuestionOptBinding;

import color.ViewColorHelper;

import com.solrotor.jlpt.n4.util.jd.JPlayerControlView;

import app.handlers.PlayerControlClickListener;
import handlers.DetailActionClickListener;
import app.handlers.SpeedPlayPauseOrLinkClickListener;
import app.handlers.ShopCloseTabTestStartLoopOrForwardStepClickListener;
import app.handlers.ForwardSelectAllOrScriptColorClickListener;
import app.handlers.TestControlClickListener;
import app.handlers.SpeedShopFinishTestOrLargeTextClickListener;
import app.handlers.SpeedNextOrMediumTextClickListener;
import app.handlers.SpeedOrExtraLargeTextClickListener;
import app.handlers.SpeedLinkOrAnswerClickListener;
import app.handlers.PanelClickListener;
import app.handlers.JxItemAdapter;
import app.handlers.DialogClickListener;
import app.handlers.ShopPromptClickListener;
import app.handlers.NextAnswerOrScriptColorClickListener;
import app.handlers.PlayPauseLinkAnswerOrLoopClickListener;
import app.handlers.PlayerStateObserver;
import app.handlers.TabAnswerPreviousOrScriptColorClickListener;
import app.handlers.TabTestStartPopupOrRewindStepClickListener;
import app.handlers.PreviousAnswerPlayPauseOrScriptColorClickListener;
import app.handlers.TipCloseAnswerSpeedOrForwardStepClickListener;
import app.handlers.AnswerPopupOrInfoClickListener;
import app.handlers.AnswerShopOrStoreLinkClickListener;
import app.handlers.AnswerOrPopupClickListener;
import app.handlers.AnswerPopupRewardAdOrWgOptionClickListener;
import handlers.Q2Option2ClickListener;
import app.handlers.AnswerSpeedOrSpeedOptionClickListener;
import app.handlers.AnswerOrSpeedClickListener;
import app.handlers.QuestionFavObserver;
import app.handlers.LoopOrSpeedClickListener;
import app.handlers.RewindSelectAllAnswerOrLinkClickListener;
import app.handlers.ScriptAdapter;
import app.handlers.TabInfoSpeedOrRewindStepClickListener;
import app.handlers.ShopDialogFragment;
import app.handlers.SpeedOrJxOffClickListener;
import app.handlers.TitleObserver;
import app.handlers.SpeedOrSmallTextClickListener;

import helper.DialogHelper;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.model.Hp0103Model;
import app.model.JxContentModel;
import app.model.QuestionItem;

import app.player.PlayerViewBinder;

import app.viewmodel.SharedViewModel;

/**
 * Most of the screen's state lives in the shared view model, not in this fragment: tab, font size,
 * speed, purchase flags and the current question index. The fragment's own fields hold only the
 * binding, the two adapters and the tab it last applied to the views.
 */
public final class H01QuestionDetailFragment extends Fragment {
    /**
     * Set in onCreateView and set to null in onDestroyView. Every access goes through
     * checkNotNull, so calling selectTab, refreshOptions, updateScriptView or
     * updateAdBanner outside that window throws NullPointerException.
     */
    public FragmentH01QuestionDetailBinding binding;
    /**
     * Created in onCreateView from the view model. updateScriptView replaces its items with
     * getHp0103List() whenever selectedTab is 0.
     */
    public ScriptAdapter scriptAdapter;
    /**
     * Created in onCreateView. refreshOptions loads the view model's jxList into it on every
     * refresh, whatever tab is showing.
     */
    public JxItemAdapter jxAdapter;
    /**
     * Null until onCreateView resolves it. Each read is guarded, so an early use throws
     * UninitializedPropertyAccessException naming viewModel instead of a bare
     * NullPointerException.
     */
    public SharedViewModel viewModel;
    /**
     * Last tab applied to the views. The value -1 means no tab has been applied yet, which lets
     * the first selectTab call through even when the requested tab is 0.
     */
    public int currentTab = -1;
    /**
     * Bound to the main looper, so playbackTicker runs on the UI thread, where LiveData updates
     * and view changes are allowed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    // While playing, selects the script line that contains the current position every 500 ms.
    public final Runnable playbackTicker = new Runnable() {
        @Override
        public void run() {
            // It reschedules itself only while a player exists and isPlayingLiveData holds true. A
            // single tick that fails either test ends the loop until onCreateView posts it again.
            // PlayerStateObserver also reposts it whenever playback starts again.
            H01QuestionDetailFragment fragment = H01QuestionDetailFragment.this;
            SharedViewModel sharedViewModel = fragment.viewModel;
            if (sharedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // A null player skips the whole body, including the postDelayed at the end, so the
            // ticker stops for this view.
            ExoPlayer player = sharedViewModel.player;
            if (player != null) {
                // checkNotNull throws if isPlayingLiveData has never received a value, so that
                // LiveData must be seeded before the first tick runs.
                Boolean playing = sharedViewModel.isPlayingLiveData.getValue();
                Intrinsics.checkNotNull(playing);
                if (playing) {
                    // The position is compared directly with each line's
                    // startTime and endTime, so all three must use the same time unit.
                    long position = player.getCurrentPosition();
                    // selectedTab is the stored tab. Only tabs 0 and 2 show per-line content, so
                    // the other tabs skip the scan but still keep the ticker rescheduling.
                    int tab = sharedViewModel.selectedTab;
                    if (tab == 0 || tab == 2) {
                        // Linear scan with inclusive bounds, where the first matching line wins.
                        // Example: lines spanning 0–1000 and 1000–2500 with position 1000 select
                        // the first line. At position 2600 nothing matches, so the previous
                        // selection stays.
                        for (Hp0103Model line : sharedViewModel.getHp0103List()) {
                            if (line.lrcStartTime <= position && position <= line.lrcEndTime) {
                                sharedViewModel.selectedIndexLiveData.setValue(line.scripIndex);
                                break;
                            }
                        }
                    }
                    // Reposting this same Runnable is what makes the update periodic.
                    // onDestroyView removes it, so no tick outlives the view.
                    fragment.handler.postDelayed(this, 500L);
                }
            }
        }
    };

    // Default-argument bridge: bit 2 of the mask makes save default to true.
    public static void selectTab(H01QuestionDetailFragment fragment, int tab, boolean save, int mask) {
        // Example: onCreateView passes save as false with mask 2. Bit 2 turns save back to true,
        // so selectedTab is rewritten with the value it already held.
        if ((mask & 2) != 0) {
            save = true;
        }
        int selectedTab = fragment.currentTab;
        // Asking for the tab already applied returns at once, with no restyling and no
        // refreshOptions call.
        if (selectedTab == -1 || selectedTab != tab) {
            fragment.currentTab = tab;
            // selectedTab is what the ticker and updateScriptView branch on. With save false, those
            // keep following the previously stored tab even though the visible panel changes.
            if (save) {
                SharedViewModel sharedViewModel = fragment.viewModel;
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                sharedViewModel.selectedTab = tab;
            }
            FragmentH01QuestionDetailBinding questionDetailBinding = fragment.binding;
            Intrinsics.checkNotNull(questionDetailBinding);
            // All four segment backgrounds are cleared first, so only the chosen branch's segment
            // ends up with the selected drawable.
            questionDetailBinding.timeStartText.setBackground(null);
            FragmentH01QuestionDetailBinding questionDetailBinding2 = fragment.binding;
            Intrinsics.checkNotNull(questionDetailBinding2);
            questionDetailBinding2.timeEndText.setBackground(null);
            FragmentH01QuestionDetailBinding questionDetailBinding3 = fragment.binding;
            Intrinsics.checkNotNull(questionDetailBinding3);
            questionDetailBinding3.speedText.setBackground(null);
            FragmentH01QuestionDetailBinding questionDetailBinding4 = fragment.binding;
            Intrinsics.checkNotNull(questionDetailBinding4);
            questionDetailBinding4.jpText.setBackground(null);
            // Every branch follows the same pattern: the chosen segment's text turns white, the
            // other three turn black, the chosen one gets the select drawable, and then one panel
            // is shown. Tab 0 shows only the script RecyclerView.
            if (tab == 0) {
                FragmentH01QuestionDetailBinding questionDetailBinding5 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding5);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.white, questionDetailBinding5.timeStartText);
                FragmentH01QuestionDetailBinding questionDetailBinding6 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding6);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.black, questionDetailBinding6.timeEndText);
                FragmentH01QuestionDetailBinding questionDetailBinding7 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding7);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.black, questionDetailBinding7.speedText);
                FragmentH01QuestionDetailBinding questionDetailBinding8 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding8);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.black, questionDetailBinding8.jpText);
                FragmentH01QuestionDetailBinding questionDetailBinding9 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding9);
                questionDetailBinding9.timeStartText.setBackground(fragment.getResources().getDrawable(com.solrotor.jlpt.n4.R.drawable.h01_detail_seg_select, fragment.requireContext().getTheme()));
                FragmentH01QuestionDetailBinding questionDetailBinding10 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding10);
                questionDetailBinding10.entryList.setVisibility(View.VISIBLE);
                FragmentH01QuestionDetailBinding questionDetailBinding11 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding11);
                questionDetailBinding11.scrollView.setVisibility(View.GONE);
                FragmentH01QuestionDetailBinding questionDetailBinding12 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding12);
                questionDetailBinding12.sentenceList.setVisibility(View.GONE);
                FragmentH01QuestionDetailBinding questionDetailBinding13 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding13);
                questionDetailBinding13.entryList.scrollToPosition(0);
            } else if (tab == 1) {
                FragmentH01QuestionDetailBinding questionDetailBinding14 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding14);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.black, questionDetailBinding14.timeStartText);
                FragmentH01QuestionDetailBinding questionDetailBinding15 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding15);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.white, questionDetailBinding15.timeEndText);
                FragmentH01QuestionDetailBinding questionDetailBinding16 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding16);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.black, questionDetailBinding16.speedText);
                FragmentH01QuestionDetailBinding questionDetailBinding17 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding17);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.black, questionDetailBinding17.jpText);
                FragmentH01QuestionDetailBinding questionDetailBinding18 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding18);
                questionDetailBinding18.timeEndText.setBackground(fragment.getResources().getDrawable(com.solrotor.jlpt.n4.R.drawable.h01_detail_seg_select, fragment.requireContext().getTheme()));
                FragmentH01QuestionDetailBinding questionDetailBinding19 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding19);
                questionDetailBinding19.entryList.setVisibility(View.GONE);
                FragmentH01QuestionDetailBinding questionDetailBinding20 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding20);
                questionDetailBinding20.scrollView.setVisibility(View.VISIBLE);
                FragmentH01QuestionDetailBinding questionDetailBinding21 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding21);
                // sentenceLayout is the only difference between tab 1 and tab 2; both use the same
                // scroll view.
                questionDetailBinding21.sentenceLayout.setVisibility(View.GONE);
                FragmentH01QuestionDetailBinding questionDetailBinding22 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding22);
                questionDetailBinding22.sentenceList.setVisibility(View.GONE);
                FragmentH01QuestionDetailBinding questionDetailBinding23 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding23);
                questionDetailBinding23.scrollView.scrollTo(0, 0);
            } else if (tab == 2) {
                FragmentH01QuestionDetailBinding questionDetailBinding24 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding24);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.black, questionDetailBinding24.timeStartText);
                FragmentH01QuestionDetailBinding questionDetailBinding25 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding25);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.black, questionDetailBinding25.timeEndText);
                FragmentH01QuestionDetailBinding questionDetailBinding26 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding26);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.white, questionDetailBinding26.speedText);
                FragmentH01QuestionDetailBinding questionDetailBinding27 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding27);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.black, questionDetailBinding27.jpText);
                FragmentH01QuestionDetailBinding questionDetailBinding28 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding28);
                questionDetailBinding28.speedText.setBackground(fragment.getResources().getDrawable(com.solrotor.jlpt.n4.R.drawable.h01_detail_seg_select, fragment.requireContext().getTheme()));
                FragmentH01QuestionDetailBinding questionDetailBinding29 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding29);
                questionDetailBinding29.entryList.setVisibility(View.GONE);
                FragmentH01QuestionDetailBinding questionDetailBinding30 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding30);
                questionDetailBinding30.scrollView.setVisibility(View.VISIBLE);
                FragmentH01QuestionDetailBinding questionDetailBinding31 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding31);
                questionDetailBinding31.sentenceLayout.setVisibility(View.VISIBLE);
                FragmentH01QuestionDetailBinding questionDetailBinding32 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding32);
                questionDetailBinding32.sentenceList.setVisibility(View.GONE);
                FragmentH01QuestionDetailBinding questionDetailBinding33 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding33);
                questionDetailBinding33.scrollView.scrollTo(0, 0);
            } else if (tab == 3) {
                FragmentH01QuestionDetailBinding questionDetailBinding34 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding34);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.black, questionDetailBinding34.timeStartText);
                FragmentH01QuestionDetailBinding questionDetailBinding35 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding35);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.black, questionDetailBinding35.timeEndText);
                FragmentH01QuestionDetailBinding questionDetailBinding36 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding36);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.black, questionDetailBinding36.speedText);
                FragmentH01QuestionDetailBinding questionDetailBinding37 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding37);
                ViewColorHelper.setTextColor(fragment, fragment.getResources(), com.solrotor.jlpt.n4.R.color.white, questionDetailBinding37.jpText);
                FragmentH01QuestionDetailBinding questionDetailBinding38 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding38);
                questionDetailBinding38.jpText.setBackground(fragment.getResources().getDrawable(com.solrotor.jlpt.n4.R.drawable.h01_detail_seg_select, fragment.requireContext().getTheme()));
                FragmentH01QuestionDetailBinding questionDetailBinding39 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding39);
                questionDetailBinding39.entryList.setVisibility(View.GONE);
                FragmentH01QuestionDetailBinding questionDetailBinding40 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding40);
                questionDetailBinding40.scrollView.setVisibility(View.GONE);
                FragmentH01QuestionDetailBinding questionDetailBinding41 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding41);
                questionDetailBinding41.sentenceList.setVisibility(View.VISIBLE);
                FragmentH01QuestionDetailBinding questionDetailBinding42 = fragment.binding;
                Intrinsics.checkNotNull(questionDetailBinding42);
                questionDetailBinding42.sentenceList.scrollToPosition(0);
            }
            // Runs for every accepted tab change, including values outside 0 to 3, so the question
            // content and controls are rebound each time.
            fragment.refreshOptions();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Called after onCreateView has called setHasOptionsMenu(true), by which point viewModel
        // is already assigned.
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(com.solrotor.jlpt.n4.R.menu.h00_question_favorite_menu, menu);
        // Index 0 is the favourite item from the inflated menu. QuestionFavObserver receives it so
        // the item can follow changes of the current question.
        MenuItem item = menu.getItem(0);
        SharedViewModel sharedViewModel = this.viewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Bound to the view lifecycle, so the observer is removed with the view. Each time the
        // menu is created, another observer is added for the rest of the view's life.
        sharedViewModel.currentIndexLiveData.observe(getViewLifecycleOwner(), new QuestionFavObserver(this, item));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        boolean hideAds = false;
        // Inflated with attachToParent set to false, because the fragment framework adds the
        // returned root to the container itself.
        FragmentH01QuestionDetailBinding questionDetailBinding = DataBindingUtil.inflate(inflater, com.solrotor.jlpt.n4.R.layout.fragment_h01_question_detail, viewGroup, false, null);
        this.binding = questionDetailBinding;
        Intrinsics.checkNotNull(questionDetailBinding);
        // Lets LiveData expressions inside the layout update their views while this fragment is
        // active.
        questionDetailBinding.setLifecycleOwner(this);
        // Shared view model scoped to the hosting activity.
        FragmentActivity activity = requireActivity();
        // Using the activity's store and default factory means every caller in that activity
        // asking for SharedViewModel this way gets the same instance. That is how this screen
        // shares state with its siblings.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // The canonical name forms the storage key. Local and anonymous classes have none, so they
        // are rejected before any lookup.
        String canonicalName = SharedViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SharedViewModel> modelClass = SharedViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // An instance of the right class already stored under the key is reused, and a factory
        // that supports requery is notified about it.
        // Otherwise a new model is created, preferring the keyed factory form so the factory
        // can see the key.
        // Any different object previously stored under the same key is cleared before it is
        // dropped.
        ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, modelClass);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(requir\u2026redViewModel::class.java]");
        SharedViewModel sharedViewModel = this.viewModel = (SharedViewModel) model;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Both adapters need the view model, so they are built after it is assigned and before
        // selectTab. That call reaches refreshOptions, which reads both adapters and would
        // throw if either were still null.
        this.scriptAdapter = new ScriptAdapter(sharedViewModel, childFragmentManager);
        SharedViewModel sharedViewModel1 = this.viewModel;
        if (sharedViewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.jxAdapter = new JxItemAdapter(sharedViewModel1);
        SharedViewModel sharedViewModel2 = this.viewModel;
        if (sharedViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Restores the tab stored in selectedTab. Mask 2 turns save back on, as traced in
        // selectTab.
        selectTab(this, sharedViewModel2.selectedTab, false, 2);
        SharedViewModel sharedViewModel3 = this.viewModel;
        if (sharedViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Exact float matches choose one of four heights for sentenceLayout. Any other fontSize
        // keeps the height from the layout file. Example: 16.0f selects qs_top_script_height_2.
        float fontSize = sharedViewModel3.textSize;
        if (fontSize == 14.0f) {
            float dimension = getResources().getDimension(com.solrotor.jlpt.n4.R.dimen.qs_top_script_height_1);
            FragmentH01QuestionDetailBinding questionDetailBinding2 = this.binding;
            Intrinsics.checkNotNull(questionDetailBinding2);
            questionDetailBinding2.sentenceLayout.getLayoutParams().height = (int) dimension;
        } else if (fontSize == 16.0f) {
            float dimension2 = getResources().getDimension(com.solrotor.jlpt.n4.R.dimen.qs_top_script_height_2);
            FragmentH01QuestionDetailBinding questionDetailBinding3 = this.binding;
            Intrinsics.checkNotNull(questionDetailBinding3);
            questionDetailBinding3.sentenceLayout.getLayoutParams().height = (int) dimension2;
        } else if (fontSize == 18.0f) {
            float dimension3 = getResources().getDimension(com.solrotor.jlpt.n4.R.dimen.qs_top_script_height_3);
            FragmentH01QuestionDetailBinding questionDetailBinding4 = this.binding;
            Intrinsics.checkNotNull(questionDetailBinding4);
            questionDetailBinding4.sentenceLayout.getLayoutParams().height = (int) dimension3;
        } else if (fontSize == 20.0f) {
            float dimension4 = getResources().getDimension(com.solrotor.jlpt.n4.R.dimen.qs_top_script_height_4);
            FragmentH01QuestionDetailBinding questionDetailBinding5 = this.binding;
            Intrinsics.checkNotNull(questionDetailBinding5);
            questionDetailBinding5.sentenceLayout.getLayoutParams().height = (int) dimension4;
        }
        FragmentH01QuestionDetailBinding questionDetailBinding6 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding6);
        TextView textView = questionDetailBinding6.titleText;
        SharedViewModel sharedViewModel4 = this.viewModel;
        if (sharedViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // TextView.setTextSize(float) reads its argument as scaled pixels, so a fontSize of 18
        // gives 18sp text.
        textView.setTextSize(sharedViewModel4.textSize);
        FragmentH01QuestionDetailBinding questionDetailBinding7 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding7);
        // This screen hides the close, shop and OK buttons of the shared player-control layout.
        questionDetailBinding7.controlsLayout.closeCard.setVisibility(View.GONE);
        FragmentH01QuestionDetailBinding questionDetailBinding8 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding8);
        questionDetailBinding8.controlsLayout.unlockCard.setVisibility(View.GONE);
        FragmentH01QuestionDetailBinding questionDetailBinding9 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding9);
        questionDetailBinding9.controlsLayout.bgPlayCard.setVisibility(View.GONE);
        FragmentH01QuestionDetailBinding questionDetailBinding10 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding10);
        JPlayerControlView jPlayerControlView = questionDetailBinding10.controlsLayout.playerControl;
        SharedViewModel sharedViewModel5 = this.viewModel;
        if (sharedViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The view model's player may be null at this point. The same object also drives
        // playbackTicker.
        jPlayerControlView.setPlayer(sharedViewModel5.player);
        FragmentH01QuestionDetailBinding questionDetailBinding11 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding11);
        FrameLayout frameLayout = questionDetailBinding11.controlsLayout.playerControl;
        SharedViewModel sharedViewModel6 = this.viewModel;
        if (sharedViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Keeps the screen awake while the player view is on screen, following the stored setting.
        frameLayout.setKeepScreenOn(sharedViewModel6.keepScreenOn);
        SharedViewModel sharedViewModel7 = this.viewModel;
        if (sharedViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ExoPlayer player = sharedViewModel7.player;
        // With a player present, the stored speed is pushed to it, and applySpeed then syncs the
        // speed controls with the same value. Without a player, neither step happens.
        if (player != null) {
            player.setPlaybackSpeed(sharedViewModel7.speed);
            SharedViewModel sharedViewModel8 = this.viewModel;
            if (sharedViewModel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            float speed = sharedViewModel8.speed;
            FragmentH01QuestionDetailBinding questionDetailBinding12 = this.binding;
            Intrinsics.checkNotNull(questionDetailBinding12);
            H00PlayerControlBinding playerControlBinding = questionDetailBinding12.controlsLayout;
            Resources resources = getResources();
            Context context = requireContext();
            FragmentManager childFragmentManager1 = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager1, "childFragmentManager");
            PlayerViewBinder.applySpeed(speed, sharedViewModel8, playerControlBinding, resources, context, childFragmentManager1, false);
        }
        // Starts the position ticker. Its first run comes on a later pass of the main loop, after
        // this method has returned.
        this.handler.post(this.playbackTicker);
        SharedViewModel sharedViewModel9 = this.viewModel;
        if (sharedViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // currentIndexLiveData drives the title here. The favourite menu item observes the same
        // LiveData from onCreateOptionsMenu.
        sharedViewModel9.currentIndexLiveData.observe(getViewLifecycleOwner(), new TitleObserver(this));
        SharedViewModel sharedViewModel10 = this.viewModel;
        if (sharedViewModel10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Playing-state changes go to PlayerStateObserver. The ticker only reads this value on each
        // tick and does not restart itself when it turns true.
        // PlayerStateObserver restarts it then.
        sharedViewModel10.isPlayingLiveData.observe(getViewLifecycleOwner(), new PlayerStateObserver(this));
        FragmentH01QuestionDetailBinding questionDetailBinding13 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding13);
        // The four segment buttons. Each listener is built with this fragment and an integer
        // argument passed as it stands.
        questionDetailBinding13.timeStartText.setOnClickListener(new TabAnswerPreviousOrScriptColorClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding14 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding14);
        questionDetailBinding14.timeEndText.setOnClickListener(new TabTestStartPopupOrRewindStepClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding15 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding15);
        questionDetailBinding15.speedText.setOnClickListener(new ShopCloseTabTestStartLoopOrForwardStepClickListener(this, 1));
        FragmentH01QuestionDetailBinding questionDetailBinding16 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding16);
        questionDetailBinding16.jpText.setOnClickListener(new TabInfoSpeedOrRewindStepClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding17 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding17);
        questionDetailBinding17.playCard.setOnClickListener(new DetailActionClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding18 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding18);
        // Star icon. updateScriptView sets its tint from the selected line's isFavorited while tab
        // 2 is stored.
        questionDetailBinding18.coverImage.setOnClickListener(new PanelClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding19 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding19);
        // Four options for each of two questions. Their content and state are rebound by
        // updateFirstQuizOptions and updateSecondQuizOptions in refreshOptions.
        questionDetailBinding19.headerLayout.h11QOCard1.setOnClickListener(new TipCloseAnswerSpeedOrForwardStepClickListener(this, 1));
        FragmentH01QuestionDetailBinding questionDetailBinding20 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding20);
        questionDetailBinding20.headerLayout.h11QOCard2.setOnClickListener(new AnswerPopupOrInfoClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding21 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding21);
        questionDetailBinding21.headerLayout.h11QOCard3.setOnClickListener(new AnswerShopOrStoreLinkClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding22 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding22);
        questionDetailBinding22.headerLayout.h11QOCard4.setOnClickListener(new AnswerOrPopupClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding23 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding23);
        questionDetailBinding23.headerLayout.h11QOCard5.setOnClickListener(new AnswerPopupRewardAdOrWgOptionClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding24 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding24);
        questionDetailBinding24.headerLayout.h11QOCard6.setOnClickListener(new Q2Option2ClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding25 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding25);
        questionDetailBinding25.headerLayout.h11QOCard7.setOnClickListener(new AnswerSpeedOrSpeedOptionClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding26 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding26);
        questionDetailBinding26.headerLayout.h11QOCard8.setOnClickListener(new AnswerOrSpeedClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding27 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding27);
        H00PlayerControlBinding playerControlBinding2 = questionDetailBinding27.controlsLayout;
        Intrinsics.checkNotNullExpressionValue(playerControlBinding2, "binding.h00PlayerController");
        SharedViewModel sharedViewModel11 = this.viewModel;
        if (sharedViewModel11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Applies the view model's layout choices to the player controls before their click
        // listeners are attached.
        PlayerViewBinder.updateLayoutVisibility(playerControlBinding2, sharedViewModel11);
        FragmentH01QuestionDetailBinding questionDetailBinding28 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding28);
        // Listeners for the h00 set of player buttons. The h03 set gets its own listeners further
        // down.
        questionDetailBinding28.controlsLayout.scrollCard.setOnClickListener(new PlayerControlClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding29 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding29);
        questionDetailBinding29.controlsLayout.buttonRewind.setOnClickListener(new NextAnswerOrScriptColorClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding30 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding30);
        questionDetailBinding30.controlsLayout.buttonPlay.setOnClickListener(new ForwardSelectAllOrScriptColorClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding31 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding31);
        questionDetailBinding31.controlsLayout.buttonPrev.setOnClickListener(new PreviousAnswerPlayPauseOrScriptColorClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding32 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding32);
        questionDetailBinding32.controlsLayout.buttonSpeed.setOnClickListener(new RewindSelectAllAnswerOrLinkClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding33 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding33);
        questionDetailBinding33.controlsLayout.colorCard0.setOnClickListener(new SpeedOrJxOffClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding34 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding34);
        questionDetailBinding34.controlsLayout.buttonForward.setOnClickListener(new PlayPauseLinkAnswerOrLoopClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding35 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding35);
        questionDetailBinding35.controlsLayout.colorCard1.setOnClickListener(new SpeedOrSmallTextClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding36 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding36);
        questionDetailBinding36.controlsLayout.buttonNext.setOnClickListener(new LoopOrSpeedClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding37 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding37);
        questionDetailBinding37.controlsLayout.colorCard2.setOnClickListener(new SpeedPlayPauseOrLinkClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding38 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding38);
        questionDetailBinding38.controlsLayout.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Captured once, from k1Purchased or k4Purchased, when this listener is built. A
            // purchase made later does not unlock the bar until the view is recreated.
            public final boolean unlocked;

            {
                SharedViewModel sharedViewModel12 = H01QuestionDetailFragment.this.viewModel;
                if (sharedViewModel12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                this.unlocked = sharedViewModel12.k1Purchased || sharedViewModel12.k4Purchased;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (!this.unlocked) {
                    // Snaps a locked bar back to 50, which is speed 1.0 under the mapping below
                    // (50 × 0.01 + 0.5). The stored speed is not changed on this branch.
                    seekBar.setProgress(50);
                } else {
                    // Progress 0..100 maps to speed 0.5..1.5, rounded to one decimal.
                    String formatted = String.format(Locale.ROOT, "%.1f", progress * 0.01f + 0.5f);
                    // Example: progress 73 gives 1.23, which formats as "1.2" and parses to 1.2f.
                    // Locale.ROOT forces a dot as the separator, which Float.parseFloat requires;
                    // a comma-separator locale would make the parse throw NumberFormatException.
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    float speed = Float.parseFloat(formatted);
                    H01QuestionDetailFragment fragment = H01QuestionDetailFragment.this;
                    SharedViewModel sharedViewModel12 = fragment.viewModel;
                    if (sharedViewModel12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    FragmentH01QuestionDetailBinding questionDetailBinding39 = fragment.binding;
                    Intrinsics.checkNotNull(questionDetailBinding39);
                    H00PlayerControlBinding playerControlBinding3 = questionDetailBinding39.controlsLayout;
                    Intrinsics.checkNotNullExpressionValue(playerControlBinding3, "binding.h00PlayerController");
                    Resources resources5 = H01QuestionDetailFragment.this.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources5, "resources");
                    Context context2 = H01QuestionDetailFragment.this.requireContext();
                    FragmentManager childFragmentManager2 = H01QuestionDetailFragment.this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
                    // Runs for every progress change, including programmatic ones. The speed is
                    // applied through the same PlayerViewBinder path used at startup.
                    PlayerViewBinder.applySpeed(speed, sharedViewModel12, playerControlBinding3, resources5, context2, childFragmentManager2);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Touching a locked bar opens the shop dialog in the child fragment manager under
                // the tag SHOP. The bar still snaps back through onProgressChanged.
                if (!this.unlocked) {
                    new ShopDialogFragment().show(H01QuestionDetailFragment.this.getChildFragmentManager(), "SHOP");
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
        });
        FragmentH01QuestionDetailBinding questionDetailBinding40 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding40);
        // The adapters are attached here, after selectTab has already given them their
        // first items through refreshOptions.
        RecyclerView recyclerView = questionDetailBinding40.entryList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.h01DetailScript");
        ScriptAdapter scriptAdapter = this.scriptAdapter;
        if (scriptAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterScript");
            throw null;
        }
        recyclerView.setAdapter(scriptAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        FragmentH01QuestionDetailBinding questionDetailBinding41 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding41);
        RecyclerView recyclerView2 = questionDetailBinding41.sentenceList;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.h01DetailJX");
        JxItemAdapter jxItemAdapter = this.jxAdapter;
        if (jxItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterJx");
            throw null;
        }
        recyclerView2.setAdapter(jxItemAdapter);
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        SharedViewModel sharedViewModel12 = this.viewModel;
        if (sharedViewModel12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Selection changes reach SelectedIndexObserver, including those posted by playbackTicker.
        // Its second argument is passed as it stands.
        sharedViewModel12.selectedIndexLiveData.observe(getViewLifecycleOwner(), new SelectedIndexObserver(this, 3));
        FragmentH01QuestionDetailBinding questionDetailBinding42 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding42);
        H00PlayerControlBinding playerControlBinding3 = questionDetailBinding42.controlsLayout;
        Intrinsics.checkNotNullExpressionValue(playerControlBinding3, "binding.h00PlayerController");
        SharedViewModel sharedViewModel13 = this.viewModel;
        if (sharedViewModel13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Sets the repeat button to match the stored repeat setting before playback controls are
        // used.
        PlayerViewBinder.updateRepeatButton(playerControlBinding3, sharedViewModel13, requireContext());
        FragmentH01QuestionDetailBinding questionDetailBinding43 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding43);
        // The h03 control set gets listeners separate from the h00 set wired above, each built
        // with this fragment.
        questionDetailBinding43.controlsLayout.colorCard3.setOnClickListener(new SpeedNextOrMediumTextClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding44 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding44);
        questionDetailBinding44.controlsLayout.colorCard4.setOnClickListener(new SpeedShopFinishTestOrLargeTextClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding45 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding45);
        questionDetailBinding45.controlsLayout.rewindCard1.setOnClickListener(new SpeedOrExtraLargeTextClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding46 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding46);
        questionDetailBinding46.controlsLayout.rewindCard2.setOnClickListener(new SpeedLinkOrAnswerClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding47 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding47);
        questionDetailBinding47.controlsLayout.forwardCard1.setOnClickListener(new PlayerControlClickListener(this, 0));
        FragmentH01QuestionDetailBinding questionDetailBinding48 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding48);
        questionDetailBinding48.controlsLayout.forwardCard2.setOnClickListener(new TestControlClickListener(this, 0));
        // Enables the options menu so onCreateOptionsMenu runs; viewModel is already assigned by
        // now.
        setHasOptionsMenu(true);
        SharedViewModel sharedViewModel14 = this.viewModel;
        if (sharedViewModel14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Ad-visibility changes are routed to QuestionDetailAdObserver for as long as the view lives.
        sharedViewModel14.isFreeLiveData.observe(getViewLifecycleOwner(), new QuestionDetailAdObserver(this));
        SharedViewModel sharedViewModel15 = this.viewModel;
        if (sharedViewModel15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Ads are hidden when either k1Purchased or k3Purchased is true. Example: k1 false and k3
        // true gives hideAds true. Both false leave it false, and the banner is shown and
        // initialised.
        if (!sharedViewModel15.k1Purchased) {
            if (sharedViewModel15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            if (sharedViewModel15.k3Purchased) {
                hideAds = true;
            }
        } else {
            hideAds = true;
        }
        // Applies the purchase result once at creation. Later changes can arrive through
        // QuestionDetailAdObserver.
        updateAdBanner(hideAds);
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        // mRoot is the inflated layout root and becomes the fragment's view.
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Fragment checks mCalled after this callback and throws SuperNotCalledException if it is
        // false, so super.onDestroyView() is called first.
        super.onDestroyView();
        // The ticker is removed before the binding is dropped, so no tick runs against a torn-down
        // view.
        this.handler.removeCallbacks(this.playbackTicker);
        SharedViewModel sharedViewModel = this.viewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ExoPlayer player = sharedViewModel.player;
        // The player is only paused when the view is destroyed, because the view model that
        // holds it lives on with the activity.
        if (player != null) {
            player.pause();
            sharedViewModel.isPlayingLiveData.setValue(false);
        }
        // Dropping the binding lets the old views be collected. After this, any method that reads
        // binding throws.
        this.binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the favourite item is handled. Every item, handled or not, leads to the same false
        // return.
        if (item.getItemId() == com.solrotor.jlpt.n4.R.id.h00_question_favorite) {
            SharedViewModel sharedViewModel = this.viewModel;
            if (sharedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // toggleQuestionFavorite runs before the access check, on both branches. Its result is used
            // only in the else branch, as the favourited state.
            boolean isFavorited = sharedViewModel.toggleQuestionFavorite();
            SharedViewModel sharedViewModel2 = this.viewModel;
            if (sharedViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // An accessFlag of "1" takes the limit branch. It builds a dialog with two buttons and
            // a title, and sets the message through DialogHelper.
            if (Intrinsics.areEqual(sharedViewModel2.favoriteCheckState, "1")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setPositiveButton(getResources().getString(com.solrotor.jlpt.n4.R.string.HP_1_DETAIL_Q_LMT_UP_OPT_1), new ShopPromptClickListener(this));
                builder.setNegativeButton(getResources().getString(com.solrotor.jlpt.n4.R.string.HP_1_DETAIL_Q_LMT_UP_OPT_2), DialogClickListener.questionInstance);
                builder.setTitle(getResources().getString(com.solrotor.jlpt.n4.R.string.HP_1_DETAIL_Q_LMT_UP_1));
                DialogHelper.showWithMessage(getResources(), com.solrotor.jlpt.n4.R.string.HP_1_DETAIL_Q_LMT_UP_2, builder);
            } else {
                Resources resources = getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                // The returned flag picks both the icon tint and the toast text: true gives the
                // added message and false the removed one.
                PlayerViewBinder.tintMenuIcon(isFavorited, item, resources, requireContext());
                String message = getResources().getString(isFavorited ? com.solrotor.jlpt.n4.R.string.HP_1_DETAIL_FAV_Q_ADD_OK : com.solrotor.jlpt.n4.R.string.HP_1_DETAIL_FAV_Q_DEL_OK);
                Intrinsics.checkNotNullExpressionValue(message, "if (isFavorited) {\n     \u2026OK)\n                    }");
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
        // Returning false leaves the event unconsumed, so other menu handlers still receive it.
        return false;
    }

    /**
     * true hides the test ad view. false shows it and runs initAdBanner, which therefore runs
     * again on every call with false.
     */
    public final void updateAdBanner(boolean hideAds) {
        if (hideAds) {
            FragmentH01QuestionDetailBinding questionDetailBinding = this.binding;
            Intrinsics.checkNotNull(questionDetailBinding);
            questionDetailBinding.adLayout.adView.setVisibility(View.GONE);
            return;
        }
        FragmentH01QuestionDetailBinding questionDetailBinding2 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding2);
        questionDetailBinding2.adLayout.adView.setVisibility(View.VISIBLE);
        Context context = requireContext();
        FragmentH01QuestionDetailBinding questionDetailBinding3 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding3);
        AdBaseBinding adBaseBinding = questionDetailBinding3.adLayout;
        Intrinsics.checkNotNullExpressionValue(adBaseBinding, "binding.h00AdsBanner");
        PlayerViewBinder.loadBannerAd(context, adBaseBinding);
    }

    public final void updateScriptView() {
        SharedViewModel sharedViewModel = this.viewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // selectedTab, not currentTab, decides what is refreshed here. Only tabs 0 and 2 do any
        // work; tabs 1 and 3 fall through untouched.
        int tab = sharedViewModel.selectedTab;
        if (tab == 0) {
            ScriptAdapter scriptAdapter = this.scriptAdapter;
            if (scriptAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterScript");
                throw null;
            }
            List<Hp0103Model> list = sharedViewModel.getHp0103List();
            // The whole list is replaced and every row is redrawn, not just the rows that changed.
            scriptAdapter.items = list;
            scriptAdapter.notifyDataSetChanged();
            SharedViewModel sharedViewModel2 = this.viewModel;
            if (sharedViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // With autoScroll on and a selection present, the selected index is passed to the
            // list. A null selection leaves the list where it is.
            if (sharedViewModel2.autoScroll) {
                Integer selectedIndex = sharedViewModel2.selectedIndexLiveData.getValue();
                if (selectedIndex != null) {
                    FragmentH01QuestionDetailBinding questionDetailBinding = this.binding;
                    Intrinsics.checkNotNull(questionDetailBinding);
                    questionDetailBinding.entryList.smoothScrollToPosition(selectedIndex);
                }
            }
        } else {
            // Tab 2 shows a single script line at a time in titleText instead of a list.
            if (tab == 2) {
                Integer selectedIndex = sharedViewModel.selectedIndexLiveData.getValue();
                if (selectedIndex != null) {
                    FragmentH01QuestionDetailBinding questionDetailBinding2 = this.binding;
                    Intrinsics.checkNotNull(questionDetailBinding2);
                    TextView textView = questionDetailBinding2.titleText;
                    SharedViewModel sharedViewModel3 = this.viewModel;
                    if (sharedViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // selectedIndex is used directly as a list index, so it must lie within
                    // getHp0103List(); otherwise get throws IndexOutOfBoundsException.
                    textView.setText(sharedViewModel3.getHp0103List().get(selectedIndex.intValue()).lrcContent);
                    FragmentH01QuestionDetailBinding questionDetailBinding3 = this.binding;
                    Intrinsics.checkNotNull(questionDetailBinding3);
                    TextView textView2 = questionDetailBinding3.titleText;
                    SharedViewModel sharedViewModel4 = this.viewModel;
                    if (sharedViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The text colour is the int returned by getTextColor(false).
                    textView2.setTextColor(sharedViewModel4.getTextColor(false));
                    SharedViewModel sharedViewModel5 = this.viewModel;
                    if (sharedViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ImageView imageView;
                    Resources resources;
                    int colorId;
                    // The star is tinted yellow_002 for a favourited line and gray_001 otherwise.
                    // The colour is resolved against the root view's theme.
                    if (sharedViewModel5.getHp0103List().get(selectedIndex).isFavorited) {
                        FragmentH01QuestionDetailBinding questionDetailBinding4 = this.binding;
                        Intrinsics.checkNotNull(questionDetailBinding4);
                        imageView = questionDetailBinding4.coverImage;
                        ViewDataBinding viewDataBinding = this.binding;
                        Intrinsics.checkNotNull(viewDataBinding);
                        resources = viewDataBinding.getRoot().getResources();
                        colorId = com.solrotor.jlpt.n4.R.color.yellow_002;
                    } else {
                        FragmentH01QuestionDetailBinding questionDetailBinding5 = this.binding;
                        Intrinsics.checkNotNull(questionDetailBinding5);
                        imageView = questionDetailBinding5.coverImage;
                        ViewDataBinding viewDataBinding2 = this.binding;
                        Intrinsics.checkNotNull(viewDataBinding2);
                        resources = viewDataBinding2.getRoot().getResources();
                        colorId = com.solrotor.jlpt.n4.R.color.gray_001;
                    }
                    ViewDataBinding viewDataBinding3 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding3);
                    imageView.setColorFilter(resources.getColor(colorId, viewDataBinding3.getRoot().getContext().getTheme()));
                }
            }
        }
    }

    public final void refreshOptions() {
        SharedViewModel sharedViewModel = this.viewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Fetched once, so every binder below works on the same QuestionItem. currentIndex must
        // lie within itemList, or get throws IndexOutOfBoundsException.
        QuestionItem questionItem = sharedViewModel.itemList.get(sharedViewModel.currentItemIndex);
        SharedViewModel sharedViewModel2 = this.viewModel;
        if (sharedViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // showJpText only shows or hides the fourth segment button. If tab 3 is the one selected,
        // the panel does not switch away from it.
        if (sharedViewModel2.jxEnabled) {
            FragmentH01QuestionDetailBinding questionDetailBinding = this.binding;
            Intrinsics.checkNotNull(questionDetailBinding);
            questionDetailBinding.jpText.setVisibility(View.VISIBLE);
        } else {
            FragmentH01QuestionDetailBinding questionDetailBinding2 = this.binding;
            Intrinsics.checkNotNull(questionDetailBinding2);
            questionDetailBinding2.jpText.setVisibility(View.GONE);
        }
        FragmentH01QuestionDetailBinding questionDetailBinding3 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding3);
        H00PlayerControlBinding playerControlBinding = questionDetailBinding3.controlsLayout;
        Intrinsics.checkNotNullExpressionValue(playerControlBinding, "binding.h00PlayerController");
        SharedViewModel sharedViewModel3 = this.viewModel;
        if (sharedViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Control buttons are refreshed first, so they reflect the stored settings before the
        // lists change.
        PlayerViewBinder.updateControlButtons(playerControlBinding, sharedViewModel3, requireContext());
        // Refreshes the script content for a stored tab of 0 or 2. For tabs 1 and 3 it returns
        // with nothing changed.
        updateScriptView();
        JxItemAdapter jxItemAdapter = this.jxAdapter;
        if (jxItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterJx");
            throw null;
        }
        SharedViewModel sharedViewModel4 = this.viewModel;
        if (sharedViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // jxList must be set before any refresh. A null list throws with the label hp0104List.
        List<JxContentModel> list = sharedViewModel4.jxContentList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hp0104List");
            throw null;
        }
        // The JX adapter is reloaded on every refresh, whichever tab is showing, and all its rows
        // are redrawn.
        jxItemAdapter.items = list;
        jxItemAdapter.notifyDataSetChanged();
        FragmentH01QuestionDetailBinding questionDetailBinding4 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding4);
        H00QuestionOptBinding questionOptBinding = questionDetailBinding4.headerLayout;
        Intrinsics.checkNotNullExpressionValue(questionOptBinding, "binding.h00QuestionOpt");
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The question sheet is rebound in a fixed order: image, question label, subtitle, first
        // row texts, first quiz options, title, second row texts, second quiz options.
        PlayerViewBinder.updateQuestionImage(questionItem, questionOptBinding, resources);
        FragmentH01QuestionDetailBinding questionDetailBinding5 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding5);
        H00QuestionOptBinding questionOptBinding2 = questionDetailBinding5.headerLayout;
        Intrinsics.checkNotNullExpressionValue(questionOptBinding2, "binding.h00QuestionOpt");
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        PlayerViewBinder.updateSubQuestionVisibility(questionItem, questionOptBinding2, resources2);
        FragmentH01QuestionDetailBinding questionDetailBinding6 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding6);
        H00QuestionOptBinding questionOptBinding3 = questionDetailBinding6.headerLayout;
        Intrinsics.checkNotNullExpressionValue(questionOptBinding3, "binding.h00QuestionOpt");
        SharedViewModel sharedViewModel5 = this.viewModel;
        if (sharedViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        PlayerViewBinder.updateQuestionText(questionItem, questionOptBinding3, sharedViewModel5);
        FragmentH01QuestionDetailBinding questionDetailBinding7 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding7);
        H00QuestionOptBinding questionOptBinding4 = questionDetailBinding7.headerLayout;
        Intrinsics.checkNotNullExpressionValue(questionOptBinding4, "binding.h00QuestionOpt");
        SharedViewModel sharedViewModel6 = this.viewModel;
        if (sharedViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        PlayerViewBinder.updateFirstOptionTexts(questionItem, questionOptBinding4, sharedViewModel6);
        FragmentH01QuestionDetailBinding questionDetailBinding8 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding8);
        H00QuestionOptBinding questionOptBinding5 = questionDetailBinding8.headerLayout;
        Intrinsics.checkNotNullExpressionValue(questionOptBinding5, "binding.h00QuestionOpt");
        SharedViewModel sharedViewModel7 = this.viewModel;
        if (sharedViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Rebinds the first question's four options, which are wired to the Q1Option listeners in
        // onCreateView.
        PlayerViewBinder.updateFirstQuizOptions(questionItem, questionOptBinding5, sharedViewModel7);
        FragmentH01QuestionDetailBinding questionDetailBinding9 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding9);
        H00QuestionOptBinding questionOptBinding6 = questionDetailBinding9.headerLayout;
        Intrinsics.checkNotNullExpressionValue(questionOptBinding6, "binding.h00QuestionOpt");
        SharedViewModel sharedViewModel8 = this.viewModel;
        if (sharedViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        PlayerViewBinder.updateSecondQuestionText(questionItem, questionOptBinding6, sharedViewModel8);
        FragmentH01QuestionDetailBinding questionDetailBinding10 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding10);
        H00QuestionOptBinding questionOptBinding7 = questionDetailBinding10.headerLayout;
        Intrinsics.checkNotNullExpressionValue(questionOptBinding7, "binding.h00QuestionOpt");
        SharedViewModel sharedViewModel9 = this.viewModel;
        if (sharedViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        PlayerViewBinder.updateSecondOptionTexts(questionItem, questionOptBinding7, sharedViewModel9);
        FragmentH01QuestionDetailBinding questionDetailBinding11 = this.binding;
        Intrinsics.checkNotNull(questionDetailBinding11);
        H00QuestionOptBinding questionOptBinding8 = questionDetailBinding11.headerLayout;
        Intrinsics.checkNotNullExpressionValue(questionOptBinding8, "binding.h00QuestionOpt");
        SharedViewModel sharedViewModel10 = this.viewModel;
        if (sharedViewModel10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Rebinds the second question's options, wired to the Q2Option listeners; this is the last
        // step of each refresh.
        PlayerViewBinder.updateSecondQuizOptions(questionItem, questionOptBinding8, sharedViewModel10);
    }
}
