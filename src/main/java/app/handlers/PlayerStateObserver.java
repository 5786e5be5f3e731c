/*
 * Watches a Boolean playing state for the question detail screen and rebinds the play/pause icon
 * each time the state changes. The icon is bound from the fragment's view model and the controls
 * binding. The observer needs the fragment's binding to exist and its view model to be set.
 * When the state turns to playing it also restarts the screen's line-follow ticker.
 */
package app.handlers;

import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;

import androidx.lifecycle.Observer;

import app.binding.FragmentH01QuestionDetailBinding;
import app.binding.H00PlayerControlBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateObserver implements Observer {
    public final H01QuestionDetailFragment fragment;

    public PlayerStateObserver(H01QuestionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        H01QuestionDetailFragment fragment = this.fragment;
        // The cast expects a Boolean; any other value type throws ClassCastException.
        Boolean playing = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentH01QuestionDetailBinding binding = fragment.binding;
        // The observer works only while the fragment's view binding is set; once it is cleared,
        // this check fails.
        Intrinsics.checkNotNull(binding);
        H00PlayerControlBinding playControls=binding.controlsLayout;
        Intrinsics.checkNotNullExpressionValue(playControls, "binding.h00PlayerController");
        SharedViewModel viewModel=fragment.viewModel;
        // This branch always ends in an exception, so updatePlayPauseButton never receives a null view
        // model.
        if(viewModel==null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        PlayerViewBinder.updatePlayPauseButton(playControls,viewModel);
        // Playing again (after a pause or a track's end) restarts the line-follow ticker, which
        // stops itself while nothing plays; removing it first keeps a single ticker running.
        if (Boolean.TRUE.equals(playing)) {
            fragment.handler.removeCallbacks(fragment.playbackTicker);
            fragment.handler.post(fragment.playbackTicker);
        }
    }
}
