/*
 * Builds a settings screen from a data-bound layout and reads the current values from an
 * activity-scoped SharedViewModel to fill its labels, switches and number fields. It then attaches
 * a listener to each row, passing the fragment itself and, for most of them, an integer. Each
 * public setter follows one pattern: write the new value into the view model, take one timestamp,
 * start a background save, then refresh the matching label. The save updates the entry picked from
 * purchaseList when that list has items; when it is empty, a second job receives only the view
 * model and the timestamp. Every method that touches binding only works between onCreateView and
 * onDestroyView, because binding is null outside that window.
 */
package com.solrotor.jlpt.n4.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;

import com.solrotor.jlpt.n4.R;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import app.binding.SettingsBaseBinding;

import app.data.entity.SettingsEntry;

import app.handlers.AnswerShopOrStoreLinkClickListener;
import app.handlers.TabInfoSpeedOrRewindStepClickListener;
import app.handlers.CustomSetTestListPopupOrRewindStepClickListener;
import handlers.SettingsLicenseClickListener;
import app.handlers.FavEnterClickListener;
import app.handlers.SpeedOrJxOnClickListener;
import app.handlers.SpeedNextOrMediumTextClickListener;
import app.handlers.TabAnswerPreviousOrScriptColorClickListener;
import app.handlers.TipCloseAnswerSpeedOrForwardStepClickListener;
import app.handlers.AnswerPopupRewardAdOrWgOptionClickListener;
import app.handlers.NextAnswerOrScriptColorClickListener;
import app.handlers.PreviousAnswerPlayPauseOrScriptColorClickListener;
import app.handlers.SettingsHelpClickListener;
import app.handlers.ShopCloseTabTestStartLoopOrForwardStepClickListener;
import app.handlers.SpeedOrExtraLargeTextClickListener;
import app.handlers.TabTestStartPopupOrRewindStepClickListener;
import app.handlers.AnswerSpeedOrSpeedOptionClickListener;
import app.handlers.SpeedShopFinishTestOrLargeTextClickListener;
import app.handlers.PanelClickListener;
import app.handlers.SpeedPlayPauseOrLinkClickListener;
import app.handlers.AutoScrollSwitchListener;
import handlers.RewindFiveSecondsClickListener;
import app.handlers.BackgroundPlaySwitchListener;
import app.handlers.ScriptColorSwitchListener;
import handlers.RewindThreeSecondsClickListener;
import app.handlers.DetailSelectOrWgOptionClickListener;
import app.handlers.SpeedOptionOrShopClickListener;
import app.handlers.StoreLinkOrForwardStepClickListener;
import app.handlers.DetailSelectOrCopyEmailClickListener;
import app.handlers.SettingsLinkClickListener;
import app.handlers.KeepScreenOnSwitchListener;
import app.handlers.SettingsTipClickListener;
import app.handlers.SpeedOrSmallTextClickListener;
import app.handlers.SpeedOrJxOffClickListener;
import app.handlers.RewindSelectAllAnswerOrLinkClickListener;
import app.handlers.ForwardSelectAllOrScriptColorClickListener;

import app.player.PlayerViewBinder;

import app.viewmodel.SaveFontSizeSettings;
import app.viewmodel.SaveFontSizeStep;
import app.viewmodel.SaveForwardSettings;
import app.viewmodel.SaveForwardStep;
import app.viewmodel.SaveLxDefaultSettingsJob;
import app.viewmodel.SaveLxDefaultValueJob;
import app.viewmodel.SaveRewindSettingsJob;
import app.viewmodel.SaveRewindValueJob;
import app.viewmodel.SaveSettingsJxDispSettings;
import app.viewmodel.SaveSettingsJxDispValue;
import app.viewmodel.SaveSettingsJzColorSettings;
import app.viewmodel.SaveSettingsJzColorValue;
import app.viewmodel.SaveSettingsSpdChangeModeSettings;
import app.viewmodel.SaveSettingsSpdChangeModeValue;
import app.viewmodel.SaveSettingsWGDispSettings;
import app.viewmodel.SaveSettingsWGDispValue;
import app.viewmodel.SharedViewModel;

import kotlin.collections.CollectionsKt;

/**
 * Keeps no settings state of its own. The values live in viewModel and the views live in binding,
 * so a recreated view is rebuilt entirely from the view model.
 */
public final class H05SettingsFragment extends Fragment {

    // region 0. 伴生对象 (Companion Object)

    // endregion
    // region 1. 属性 (Properties)

    public SettingsBaseBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider, so this fragment shares one instance with
     * everything else in the same activity. That is why values set here are already present the
     * next time onCreateView runs.
     */
    public SharedViewModel viewModel;

    // endregion
    // region 2. 生命周期方法 (Lifecycle Methods)

    /**
     * 创建并返回 Fragment 的视图。
     *
     * @param inflater LayoutInflater 对象，用于将视图膨胀到容器中。
     * @param container ViewGroup 容器，视图将附着到这里。
     * @param savedInstanceState 保存的实例状态。
     * @return 返回创建的视图。
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 使用数据绑定初始化布局
        binding = SettingsBaseBinding.inflate(inflater, container, false);
        // Ties the binding's lifecycle to the fragment. Any observable expressions in the layout
        // stop updating when the fragment stops.
        binding.setLifecycleOwner(this);

        // 获取 activity 上下文
        FragmentActivity activity = requireActivity();

        // 获取 SharedViewModel 实例
        viewModel = new ViewModelProvider(activity).get(SharedViewModel.class);

        // 更新 UI 组件
        updateWgLabel();
        // These refreshes read both viewModel and binding, so they must stay after both are
        // assigned. Moving them above the ViewModelProvider call would throw a
        // NullPointerException.
        updateSpeedLabel();
        updateDetailLabel();
        updateJxLabel();
        updateTextSizeLabel();

        // 设置各个开关组件的初始状态
        binding.playerSettings.repeatSwitch.setChecked(viewModel.keepScreenOn);
        binding.playerSettings.soundSwitch.setChecked(viewModel.backgroundPlay);
        binding.playerSettings.shuffleSwitch.setChecked(viewModel.autoScroll);
        binding.playerSettings.hintSwitch.setChecked(viewModel.showScriptColor);
        
        // 更新卡片颜色
        updateCardColor();

        // 设置文本字段的初始值
        binding.playerSettings.hintText.setText(String.valueOf(viewModel.backStep / 1000));
        binding.playerSettings.countText.setText(String.valueOf(viewModel.forwardStep / 1000));
        // The version label is a fixed literal; it is not read from package information.
        binding.otherVersionText.setText("V1.3"); // 设置应用版本号

        // 设置各个按钮和组件的点击事件监听
        // The same listener class appears with different integer arguments. StoreLinkOrForwardStepClickListener
        // gets 0 here and 1 on generalSettings.settingsItem. Only that integer tells those
        // instances apart, so changing it changes which behaviour a row gets.
        binding.cardIconNx.setOnClickListener(new StoreLinkOrForwardStepClickListener(this, 0));
        binding.cardIconN5.setOnClickListener(new SpeedPlayPauseOrLinkClickListener(this, 2));
        binding.cardIconN3.setOnClickListener(new RewindSelectAllAnswerOrLinkClickListener(this, 3));
        binding.cardIconN2.setOnClickListener(new AnswerShopOrStoreLinkClickListener(this, 2));
        binding.cardIconN1.setOnClickListener(new SettingsLinkClickListener(this, 1));
        // This row uses a shared INSTANCE that is given no fragment reference. Its handling cannot
        // reach this fragment's setters directly.
        binding.cardHelpManual.setOnClickListener(SettingsHelpClickListener.INSTANCE);
        binding.cardShop.setOnClickListener(new SpeedOptionOrShopClickListener(this, 1));
        binding.cardTip.setOnClickListener(new SettingsTipClickListener(this, 1));

        binding.emailCopyText.setOnClickListener(new DetailSelectOrCopyEmailClickListener(this, 1));

        // 设置其他互动按钮
        binding.generalSettings.cardWg1.setOnClickListener(new DetailSelectOrWgOptionClickListener(this, 1));
        binding.generalSettings.cardWg2.setOnClickListener(new AnswerPopupRewardAdOrWgOptionClickListener(this, 3));
        binding.generalSettings.cardWg3.setOnClickListener(new SettingsLinkClickListener(this, 0));
        binding.generalSettings.cardAdjust1.setOnClickListener(new AnswerSpeedOrSpeedOptionClickListener(this, 2));
        binding.generalSettings.cardAdjust2.setOnClickListener(new SpeedOptionOrShopClickListener(this, 0));

        // 设置 optSettings 组的按钮点击监听
        binding.practiceSettings.card8.setOnClickListener(new SpeedOrJxOffClickListener(this, 2));
        binding.practiceSettings.card5.setOnClickListener(new SpeedNextOrMediumTextClickListener(this, 2));
        binding.practiceSettings.card7.setOnClickListener(new SpeedOrExtraLargeTextClickListener(this, 1));
        binding.practiceSettings.card4.setOnClickListener(new SpeedOrSmallTextClickListener(this, 1));
        binding.practiceSettings.card3.setOnClickListener(new DetailSelectOrWgOptionClickListener(this, 0));
        binding.practiceSettings.card9.setOnClickListener(new SpeedOrJxOnClickListener(this, 1));
        binding.practiceSettings.card6.setOnClickListener(new SpeedShopFinishTestOrLargeTextClickListener(this, 3));
        binding.practiceSettings.card2.setOnClickListener(new DetailSelectOrCopyEmailClickListener(this, 0));
        binding.practiceSettings.card1.setOnClickListener(new SettingsTipClickListener(this, 0));

        // 设置 generalSettings 组的开关监听
        binding.playerSettings.repeatSwitch.setOnCheckedChangeListener(new KeepScreenOnSwitchListener(this));
        binding.playerSettings.soundSwitch.setOnCheckedChangeListener(new BackgroundPlaySwitchListener(this));
        binding.playerSettings.shuffleSwitch.setOnCheckedChangeListener(new AutoScrollSwitchListener(this));
        binding.playerSettings.hintSwitch.setOnCheckedChangeListener(new ScriptColorSwitchListener(this));

        // 设置 generalSettings 组的点击事件监听
        binding.playerSettings.cardSpeed.setOnClickListener(new CustomSetTestListPopupOrRewindStepClickListener(this, 3));
        binding.playerSettings.cardVolume.setOnClickListener(new TabTestStartPopupOrRewindStepClickListener(this, 3));
        binding.playerSettings.cardRandomOrder.setOnClickListener(new ShopCloseTabTestStartLoopOrForwardStepClickListener(this, 4));
        binding.playerSettings.cardNotify.setOnClickListener(new TabInfoSpeedOrRewindStepClickListener(this, 3));
        binding.playerSettings.cardVibrate.setOnClickListener(new RewindThreeSecondsClickListener(this, 2));
        binding.playerSettings.cardRepeat.setOnClickListener(new FavEnterClickListener(this, 1));
        binding.playerSettings.cardTheme.setOnClickListener(new TabAnswerPreviousOrScriptColorClickListener(this, 3));
        binding.playerSettings.cardAnswerTime.setOnClickListener(new TipCloseAnswerSpeedOrForwardStepClickListener(this, 3));
        binding.playerSettings.cardReset.setOnClickListener(new NextAnswerOrScriptColorClickListener(this, 3));
        binding.playerSettings.cardShuffle.setOnClickListener(new ForwardSelectAllOrScriptColorClickListener(this, 2));
        binding.playerSettings.cardSoundSetting.setOnClickListener(new PanelClickListener(this, 2));
        binding.playerSettings.cardHint.setOnClickListener(new RewindFiveSecondsClickListener(this, 3));
        binding.playerSettings.cardFont.setOnClickListener(new PreviousAnswerPlayPauseOrScriptColorClickListener(this, 3));
        binding.playerSettings.cardCountLimit.setOnClickListener(new StoreLinkOrForwardStepClickListener(this, 1));

        // 设置其余按钮的点击事件监听
        binding.cardOtherLicense.setOnClickListener(SettingsLicenseClickListener.INSTANCE);

        // 返回视图
        return binding.getRoot();
    }

    /**
     * 视图销毁时清理资源，避免内存泄漏。
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, any setter or update method would dereference a null binding and throw.
        // Callers must not invoke them once the view is destroyed, even though viewModel stays
        // set.
        binding = null;
    }

    // endregion
    // region 4. 实用功能与辅助方法 (Helpers)

    /**
     * 设置文本大小。
     *
     * @param size 设置的文本大小。
     */
    public final void setTextSize(final float size) {
        // The view model is written first. Both save branches and updateTextSizeLabel then read
        // the new size from it rather than from the parameter.
        viewModel.textSize = size;
        // One timestamp is taken per change. The same value goes into the entry's updatedAt or
        // into the fallback job, so both paths record an identical time.
        String timestamp = PlayerViewBinder.currentTimestamp();

        // With at least one item in purchaseList, the entry chosen by selectEntry is changed in
        // place and handed to the save job. With an empty list, the job gets only the view model
        // and timestamp and must read the size from the view model itself.
        if (!viewModel.settingsList.isEmpty()) {
            SettingsEntry settings = CollectionsKt.first(viewModel.settingsList);
            settings.fontSize = viewModel.textSize;
            settings.updatedAt = timestamp;
            // The launch returns without waiting for the save. The label refresh below therefore
            // shows the new size before it has been stored, and a failed save leaves the screen
            // and the view model ahead of storage.
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveFontSizeStep(viewModel, settings, null),
                    2, null);
        } else {
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveFontSizeSettings(viewModel, timestamp, null),
                    2, null);
        }

        updateTextSizeLabel();
    }

    /**
     * 设置快进秒数。
     *
     * @param seconds 设置的快进秒数。
     */
    public final void setForwardSeconds(final long seconds) {
        // This setter writes the text field directly because no update method exists for it. The
        // seconds are not range-checked: 5 becomes 5000 ms, and the value is stored as given.
        binding.playerSettings.countText.setText(String.valueOf(seconds));
        // The value is stored in milliseconds to match how onCreateView reads it back with
        // division by 1000.
        viewModel.forwardStep = seconds * 1000;
        String timestamp = PlayerViewBinder.currentTimestamp();

        if (!viewModel.settingsList.isEmpty()) {
            SettingsEntry settings = CollectionsKt.first(viewModel.settingsList);
            settings.fw = viewModel.forwardStep;
            settings.updatedAt = timestamp;
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveForwardStep(viewModel, settings, null),
                    2, null);
        } else {
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveForwardSettings(viewModel, timestamp, null),
                    2, null);
        }
    }

    /**
     * 设置 JX 显示选项。
     *
     * @param enabled 是否启用。
     */
    public final void setJxEnabled(final boolean enabled) {
        // Same store, timestamp and save pattern as setTextSize. The JX flag is copied into the
        // selected entry, or persisted through the value-only job when purchaseList is empty.
        viewModel.jxEnabled = enabled;
        String timestamp = PlayerViewBinder.currentTimestamp();

        if (!viewModel.settingsList.isEmpty()) {
            SettingsEntry settings = CollectionsKt.first(viewModel.settingsList);
            settings.jxDisp = viewModel.jxEnabled;
            settings.updatedAt = timestamp;
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveSettingsJxDispSettings(viewModel, settings, null),
                    2, null);
        } else {
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveSettingsJxDispValue(viewModel, timestamp, null),
                    2, null);
        }

        // This refresh picks between two strings from the new flag.
        updateJxLabel();
    }

    /**
     * 设置脚本颜色。
     *
     * @param option 设置的脚本颜色。
     */
    public final void setScriptColor(final int option) {
        // The colour value is stored as a plain int and copied unchanged into the entry. Nothing
        // here limits its range.
        viewModel.colorMode = option;
        String timestamp = PlayerViewBinder.currentTimestamp();

        if (!viewModel.settingsList.isEmpty()) {
            SettingsEntry settings = CollectionsKt.first(viewModel.settingsList);
            settings.jzColor = viewModel.colorMode;
            settings.updatedAt = timestamp;
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveSettingsJzColorSettings(viewModel, settings, null),
                    2, null);
        } else {
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveSettingsJzColorValue(viewModel, timestamp, null),
                    2, null);
        }

        // Unlike the other setters, this one refreshes a card background instead of a text label.
        // The colour comes from the view model, so it reflects the value just written.
        updateCardColor();
    }

    /**
     * 设置详情选择。
     *
     * @param select 设置的选择项。
     */
    public final void setDetailSelect(final int select) {
        // Only 0, 1 and 2 have a label in updateDetailLabel. Any other value is still stored and
        // saved, but the detail label shows an empty string.
        viewModel.scriptMode = select;
        String timestamp = PlayerViewBinder.currentTimestamp();

        if (!viewModel.settingsList.isEmpty()) {
            SettingsEntry settings = CollectionsKt.first(viewModel.settingsList);
            settings.lxDefaultDisp = viewModel.scriptMode;
            settings.updatedAt = timestamp;
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveLxDefaultSettingsJob(viewModel, settings, null),
                    2, null);
        } else {
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveLxDefaultValueJob(viewModel, timestamp, null),
                    2, null);
        }

        updateDetailLabel();
    }

    /**
     * 设置快退秒数。
     *
     * @param seconds 设置的快退秒数。
     */
    public final void setRewindSeconds(final long seconds) {
        // This mirrors setForwardSeconds for the rewind field. It updates the text, converts to
        // milliseconds, and saves without calling any update method.
        binding.playerSettings.hintText.setText(String.valueOf(seconds));
        viewModel.backStep = seconds * 1000;
        String timestamp = PlayerViewBinder.currentTimestamp();

        if (!viewModel.settingsList.isEmpty()) {
            SettingsEntry settings = CollectionsKt.first(viewModel.settingsList);
            settings.bk = viewModel.backStep;
            settings.updatedAt = timestamp;
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveRewindSettingsJob(viewModel, settings, null),
                    2, null);
        } else {
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveRewindValueJob(viewModel, timestamp, null),
                    2, null);
        }
    }

    /**
     * 设置速度选项。
     *
     * @param option 设置的速度选项。
     */
    public final void setSpeedOption(final int option) {
        // Only 0 and 1 produce a speed label. Other values are stored and saved but leave the
        // label empty.
        viewModel.playMode = option;
        String timestamp = PlayerViewBinder.currentTimestamp();

        if (!viewModel.settingsList.isEmpty()) {
            SettingsEntry settings = CollectionsKt.first(viewModel.settingsList);
            settings.spdChangeMode = viewModel.playMode;
            settings.updatedAt = timestamp;
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveSettingsSpdChangeModeSettings(viewModel, settings, null),
                    2, null);
        } else {
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveSettingsSpdChangeModeValue(viewModel, timestamp, null),
                    2, null);
        }

        updateSpeedLabel();
    }

    /**
     * 设置 WG 选项。
     *
     * @param option 设置的 WG 选项。
     */
    public final void setWgOption(final int option) {
        // Valid WG values for display are 0, 1 and 2, matching the branches in updateWgLabel.
        viewModel.wgOption = option;
        String timestamp = PlayerViewBinder.currentTimestamp();

        if (!viewModel.settingsList.isEmpty()) {
            SettingsEntry settings = CollectionsKt.first(viewModel.settingsList);
            settings.wgDisp = viewModel.wgOption;
            settings.updatedAt = timestamp;
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveSettingsWGDispSettings(viewModel, settings, null),
                    2, null);
        } else {
            launchCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0,
                    new SaveSettingsWGDispValue(viewModel, timestamp, null),
                    2, null);
        }

        updateWgLabel();
    }

    /**
     * 更新文本大小标签显示。
     */
    public final void updateTextSizeLabel() {
        // The size is compared with exact float equality against 14, 16, 18 and 20. For example,
        // 16.0f selects TEXT_SIZE_2, while 15.0f or 16.5f match nothing and yield an empty label.
        float textSize = viewModel.textSize;
        TextView textSizeLabel = binding.practiceSettings.text2;
        String textSizeString = textSize == 14.0F ?
            viewModel.vmApplication.getResources().getString(R.string.HP_4_SETTINGS_OPT_PR_SET_TEXT_SIZE_1) :
            (textSize == 16.0F ?
                viewModel.vmApplication.getResources().getString(R.string.HP_4_SETTINGS_OPT_PR_SET_TEXT_SIZE_2) :
                (textSize == 18.0F ?
                    viewModel.vmApplication.getResources().getString(R.string.HP_4_SETTINGS_OPT_PR_SET_TEXT_SIZE_3) :
                    (textSize == 20.0F ?
                        viewModel.vmApplication.getResources().getString(R.string.HP_4_SETTINGS_OPT_PR_SET_TEXT_SIZE_4) :
                        ""
                    )));
        textSizeLabel.setText(textSizeString);
        // The label is also drawn at the chosen size, so the row previews it.
        // TextView.setTextSize(float) interprets the number as scaled pixels.
        textSizeLabel.setTextSize(viewModel.textSize);
    }

    /**
     * 更新 JX 标签显示。
     */
    public final void updateJxLabel() {
        TextView jxLabel = binding.practiceSettings.text3;
        boolean jxEnabled = viewModel.jxEnabled;
        Resources resources = viewModel.vmApplication.getResources();
        // A false flag maps to JX_OPT_1 and true maps to JX_OPT_2. Because the value is a boolean,
        // there is no empty-string fallback here.
        String jxText = !jxEnabled ? 
            resources.getString(R.string.HP_4_SETTINGS_OPT_PR_SET_JX_OPT_1) :
            resources.getString(R.string.HP_4_SETTINGS_OPT_PR_SET_JX_OPT_2);
        jxLabel.setText(jxText);
    }

    /**
     * 更新卡片颜色
     */
    public final void updateCardColor() {
        // The colour returned by getTextColor(true) is used as the card's background. It is read
        // from the view model each time, so it follows the colour after setScriptColor has run.
        binding.playerSettings.cardAutoNext.setCardBackgroundColor(viewModel.getTextColor(true));
    }

    /**
     * 更新详情标签显示。
     */
    public final void updateDetailLabel() {
        int detailSelect = viewModel.scriptMode;
        TextView detailLabel = binding.practiceSettings.text1;
        String detailText;
        // The stored value maps to a string: 0 gives DETAIL_SELECT_1, 1 gives DETAIL_SELECT_2, and
        // 2 gives DETAIL_SELECT_3. Any other value, including a negative one, falls through to an
        // empty label.
        if (detailSelect == 0) {
            detailText = viewModel.vmApplication.getResources().getString(R.string.HP_1_DETAIL_SELECT_1);
        } else if (detailSelect == 1) {
            detailText = viewModel.vmApplication.getResources().getString(R.string.HP_1_DETAIL_SELECT_2);
        } else if (detailSelect == 2) {
            detailText = viewModel.vmApplication.getResources().getString(R.string.HP_1_DETAIL_SELECT_3);
        } else {
            detailText = "";
        }
        detailLabel.setText(detailText);
    }

    /**
     * 更新速度标签显示。
     */
    public final void updateSpeedLabel() {
        int speedOption = viewModel.playMode;
        TextView speedLabel = binding.generalSettings.adjustText;
        // For example, 0 gives SPD_CHANGE_OPT_1, 1 gives SPD_CHANGE_OPT_2, and 2 gives an
        // empty string.
        String speedText = speedOption == 0 ? 
            viewModel.vmApplication.getResources().getString(R.string.HP_4_SETTINGS_GR_SPD_CHANGE_OPT_1) :
            (speedOption == 1 ? 
                viewModel.vmApplication.getResources().getString(R.string.HP_4_SETTINGS_GR_SPD_CHANGE_OPT_2) :
                "");
        speedLabel.setText(speedText);
    }

    /**
     * 更新 WG 标签显示。
     */
    public final void updateWgLabel() {
        int wgOption = viewModel.wgOption;
        TextView wgLabel = binding.generalSettings.wgText;
        String wgText;
        // The stored value maps to a string: 0 gives WG_OPT_1, 1 gives WG_OPT_2, and 2 gives
        // WG_OPT_3. Any other stored value leaves the WG label empty rather than failing.
        if (wgOption == 0) {
            wgText = viewModel.vmApplication.getResources().getString(R.string.HP_4_SETTINGS_GR_WG_OPT_1);
        } else if (wgOption == 1) {
            wgText = viewModel.vmApplication.getResources().getString(R.string.HP_4_SETTINGS_GR_WG_OPT_2);
        } else if (wgOption == 2) {
            wgText = viewModel.vmApplication.getResources().getString(R.string.HP_4_SETTINGS_GR_WG_OPT_3);
        } else {
            wgText = "";
        }
        // This is the only place the WG label text is set. Both onCreateView and setWgOption rely
        // on it to show the current option.
        wgLabel.setText(wgText);
    }

    /**
     * Starts a save job on the view model's scope. The setters pass the arguments of Kotlin's
     * launch with its defaults: start 0 is CoroutineStart.DEFAULT, and the mask and the marker
     * are not read.
     */
    private static Job launchCoroutineWithDefaults(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    // endregion
}
