/*
 * Reacts to the screen-light switch in settings. The new value is stored on the shared view model
 * and then persisted on a background coroutine in the view model's scope on the IO dispatcher.
 * When purchaseList already holds an entry, the first one is updated in place and passed to
 * SaveScreenLightSettingsJob. Otherwise SaveSettingsScreenLight2 receives only the timestamp.
 */
package app.handlers;

import android.widget.CompoundButton;

import app.data.entity.SettingsEntry;
import app.player.PlayerViewBinder;
import app.player.ViewModelScopeKt;
import app.dispatch.AppDispatchers;
import app.viewmodel.SaveScreenLightSettingsJob;
import app.viewmodel.SaveSettingsScreenLight2;
import app.viewmodel.SharedViewModel;
import collections.SettingsRepository;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final H05SettingsFragment fragment;

    public SettingsSwitchListener(final H05SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        final H05SettingsFragment settingsFragment = SettingsSwitchListener.this.fragment;
        final SharedViewModel viewModel = settingsFragment.viewModel;
        // Taken once before branching, so whichever branch runs uses this same value.
        final String timestamp = PlayerViewBinder.currentTimestamp();
        viewModel.screenLight = isChecked;
        if (!viewModel.purchaseList.isEmpty()) {
            final SettingsEntry entry = SettingsRepository.findFirst(viewModel.purchaseList);
            // Copied from the view model field set just above, so the entry matches the switch
            // state before the save job runs.
            entry.screenLight = viewModel.screenLight;
            entry.updatedAt = timestamp;
            PlayerViewBinder.launchCoroutineWithDefaults(ViewModelScopeKt.viewModelScope(viewModel), AppDispatchers.io, 0, new SaveScreenLightSettingsJob(viewModel, entry, null), 2, null);
        } else {
            PlayerViewBinder.launchCoroutineWithDefaults(ViewModelScopeKt.viewModelScope(viewModel), AppDispatchers.io, 0, new SaveSettingsScreenLight2(viewModel, timestamp, null), 2, null);
        }
    }
}
