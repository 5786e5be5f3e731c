/*
 * Persists the primary settings switch each time it changes. The new state goes first into the
 * shared view model's primaryEnabled, then a save job is launched on the view model's scope with
 * the IO dispatcher, off the main thread. The job used depends on purchaseList: if it has entries,
 * an entry from it is updated in place and saved; otherwise only the timestamp is handed to a
 * separate job.
 */
package app.handlers;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.data.entity.SettingsEntry;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.player.PlayerViewBinder;
import app.viewmodel.SaveSettingsJzAutoScrollSettings;
import app.viewmodel.SaveSettingsJzAutoScrollValue;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class AutoScrollSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final H05SettingsFragment fragment;

    public AutoScrollSwitchListener(H05SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        H05SettingsFragment fragment = this.fragment;
        Intrinsics.checkParameterIsNotNull(fragment, "this$0");
        SharedViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        } else {
            // Stored before saving, so the entry update below copies the new state from the view
            // model.
            viewModel.autoScroll = isChecked;
            // One timestamp is taken per change and used by whichever save path runs.
            String currentTimestamp = PlayerViewBinder.currentTimestamp();
            // Update the stored entry if one exists, otherwise save a new value
            if (!viewModel.settingsList.isEmpty()) {
                SettingsEntry settingsEntry = CollectionsKt.first(viewModel.settingsList);
                settingsEntry.jzAutoScroll = viewModel.autoScroll;
                // The entry is changed before the job starts, so the job receives it already
                // holding the new value and time.
                settingsEntry.updatedAt = currentTimestamp;
                // 0, 2 and null go to the launch helper unchanged; ScriptColorSwitchListener
                // makes the same call for its own setting.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveSettingsJzAutoScrollSettings(viewModel, settingsEntry, null));
                return;
            } else {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveSettingsJzAutoScrollValue(viewModel, currentTimestamp, null));
            }
        }
    }
}
