/*
 * Reacts to the screen-light switch in settings. The new value is stored on the shared view model
 * and then persisted on a background coroutine in the view model's scope on the IO dispatcher.
 * When purchaseList already holds an entry, the first one is updated in place and passed to
 * SaveScreenLightSettingsJob. Otherwise SaveSettingsScreenLightValue receives only the timestamp.
 */
package app.handlers;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import app.data.entity.SettingsEntry;
import app.player.PlayerViewBinder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.viewmodel.SaveScreenLightSettingsJob;
import app.viewmodel.SaveSettingsScreenLightValue;
import app.viewmodel.SharedViewModel;
import kotlin.collections.CollectionsKt;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class KeepScreenOnSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final H05SettingsFragment fragment;

    public KeepScreenOnSwitchListener(final H05SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        final H05SettingsFragment settingsFragment = this.fragment;
        final SharedViewModel viewModel = settingsFragment.viewModel;
        // Taken once before branching, so whichever branch runs uses this same value.
        final String timestamp = PlayerViewBinder.currentTimestamp();
        viewModel.keepScreenOn = isChecked;
        if (!viewModel.settingsList.isEmpty()) {
            final SettingsEntry entry = CollectionsKt.first(viewModel.settingsList);
            // Copied from the view model field set just above, so the entry matches the switch
            // state before the save job runs.
            entry.screenLight = viewModel.keepScreenOn;
            entry.updatedAt = timestamp;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveScreenLightSettingsJob(viewModel, entry, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveSettingsScreenLightValue(viewModel, timestamp, null));
        }
    }
}
