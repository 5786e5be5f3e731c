/*
 * Reacts to the background-play switch in settings. The new value goes onto the shared view model
 * and is then persisted on the IO dispatcher within the view model's scope. If purchaseList has an
 * entry, the first one gets backgroundPlay and updatedAt set and is passed to SaveBgCanPlayStep.
 * Otherwise SaveBgCanPlaySettings is given just the timestamp.
 */
package app.handlers;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import app.data.entity.SettingsEntry;
import app.player.PlayerViewBinder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.viewmodel.SaveBgCanPlaySettings;
import app.viewmodel.SaveBgCanPlayStep;
import app.viewmodel.SharedViewModel;
import kotlin.collections.CollectionsKt;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class BackgroundPlaySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final H05SettingsFragment fragment;

    public BackgroundPlaySwitchListener(final H05SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    final public void onCheckedChanged(final CompoundButton buttonView, final boolean checked) {
        final H05SettingsFragment settingsFragment = this.fragment;
        final SharedViewModel viewModel = settingsFragment.viewModel;
        final String timestamp = PlayerViewBinder.currentTimestamp();
        viewModel.backgroundPlay = checked;

        if (!viewModel.settingsList.isEmpty()) {
            SettingsEntry settings = CollectionsKt.first(viewModel.settingsList);
            // Set directly from checked, so the entry and the view model field hold the same value
            // before the save starts.
            settings.bgCanPlay = checked;
            settings.updatedAt = timestamp;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveBgCanPlayStep(viewModel, settings, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveBgCanPlaySettings(viewModel, timestamp, null));
        }
    }
}
