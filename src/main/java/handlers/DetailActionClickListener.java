/*
 * The card of the question detail screen's single-line tab: plays the shown script line again by
 * seeking the shared player to the start of the selected line, as a script row's play icon does.
 */
package handlers;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;

import app.viewmodel.SharedViewModel;

public final class DetailActionClickListener implements View.OnClickListener {
    public final H01QuestionDetailFragment fragment;
    public final int kind;

    public DetailActionClickListener(H01QuestionDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SharedViewModel viewModel = fragment.viewModel;
        ExoPlayer player = viewModel.player;
        Integer selected = viewModel.selectedIndexLiveData.getValue();
        // Nothing to replay without a player or a selected line.
        if (player != null && selected != null && selected < viewModel.getHp0103List().size()) {
            player.seekTo(viewModel.getHp0103List().get(selected).lrcStartTime);
        }
    }
}
