/*
 * Saves the secondary settings switch each time it changes, the same way
 * AutoScrollSwitchListener saves the primary one. The checked state is stored in
 * secondaryEnabled, then a save job runs on the view model's scope with the IO dispatcher. When
 * purchaseList holds entries, the entry it yields is updated and passed to SaveJzColorSettingsJob;
 * otherwise only the timestamp goes to SaveJzColorValueJob.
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
import app.viewmodel.SaveJzColorSettingsJob;
import app.viewmodel.SaveJzColorValueJob;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class ScriptColorSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final H05SettingsFragment fragment;

    public ScriptColorSwitchListener(H05SettingsFragment fragment) {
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
            // Set first, because the entry update below reads the value back from the view model.
            viewModel.showScriptColor = isChecked;
            String currentTimestamp = PlayerViewBinder.currentTimestamp();
            // Update the stored entry if one exists, otherwise save a new value
            if (!viewModel.settingsList.isEmpty()) {
                SettingsEntry settingsEntry = CollectionsKt.first(viewModel.settingsList);
                // Only jzColorDisp and updatedAt change on the entry; its other fields keep
                // what the repository returned.
                settingsEntry.jzColorDisp = viewModel.showScriptColor;
                settingsEntry.updatedAt = currentTimestamp;
                // The return stops the fallback save below from running as well.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveJzColorSettingsJob(viewModel, settingsEntry, null));
                return;
            }
            // Reached only when settingsList is empty; this job receives the view model and the
            // timestamp, not an entry.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveJzColorValueJob(viewModel, currentTimestamp, null));
        }
    }
}
