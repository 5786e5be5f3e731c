/*
 * Belongs to one script line's button and holds the shared view model, that line's Hp0103Model and
 * the view holder showing it. A click can then move playback and update the selection in one step.
 */
package app.handlers;

import android.view.View;

import app.model.Hp0103Model;
import app.viewmodel.SharedViewModel;

public final class ScriptLineClickListener implements View.OnClickListener {
    public final SharedViewModel viewModel;
    public final Hp0103Model data;
    public final ScriptAdapter.ScriptViewHolder holder;

    public ScriptLineClickListener(SharedViewModel sharedViewModel, Hp0103Model hp0103Model, ScriptAdapter.ScriptViewHolder scriptViewHolder) {
        this.viewModel = sharedViewModel;
        this.data = hp0103Model;
        this.holder = scriptViewHolder;
    }

    // Seeks the player to the start of this script line and highlights it.
    @Override
    public final void onClick(View view) {
        SharedViewModel sharedViewModel = this.viewModel;
        Hp0103Model hp0103Model = this.data;
        ScriptAdapter.ScriptViewHolder scriptViewHolder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedViewModel, "$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hp0103Model, "$hp0103Data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptViewHolder, "this$0");
        com.google.android.exoplayer2.ExoPlayer player = sharedViewModel.player;
        // With no player attached, the click does nothing: no seek, no selection change and no
        // recolouring.
        if (player != null) {
            player.seekTo(hp0103Model.lrcStartTime);
            // Publishing scripIndex lets ScriptAdapter compare it with each line's scripIndex on
            // the next bind. Setting the label colour directly gives immediate feedback before any
            // rebind happens.
            sharedViewModel.selectedIndexLiveData.setValue(hp0103Model.scripIndex);
            scriptViewHolder.binding.txtLabel.setTextColor(sharedViewModel.getTextColor(false));
        }
    }
}
