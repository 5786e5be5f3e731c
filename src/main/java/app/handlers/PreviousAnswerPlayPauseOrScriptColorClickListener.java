/*
 * Dispatches one view click to one of four fragment screens, chosen by the integer action given at
 * construction. The stored target is an untyped Fragment, and each branch casts it to the screen
 * type its action expects, so a mismatched pair fails with a ClassCastException on the first
 * click. Action 0 steps the shared view model back one item, 1 asks the test screen to move
 * forward by 1, 2 toggles audio playback on the favourites screen and refreshes its play icon, and
 * any other value sets the settings theme option to 1.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlayer;
import app.binding.FragmentH04FavSentenceBinding;
import app.binding.H00PlayerControlBinding;
import kotlin.jvm.internal.Intrinsics;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class PreviousAnswerPlayPauseOrScriptColorClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; every value other than 0, 1 and 2 falls to the settings branch.
     */
    public final int action;
    /**
     * Held as Object and cast per branch, so the same class can serve four unrelated fragment
     * types.
     */
    public final Object target;

    public PreviousAnswerPlayPauseOrScriptColorClickListener(Fragment fragment, int action) {
        this.action = action;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                SharedViewModel viewModel = fragment.viewModel;
                // A null viewModel field ends the branch in an exception instead of skipping the
                // click; if the helper ever returned, throw null would still raise a
                // NullPointerException.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                } else {
                    viewModel.previousItem();
                    return;
                }
            }
            case 1: {
                H03TestDetailFragment fragment = (H03TestDetailFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                // Argument 1 here; TabAnswerPreviousOrScriptColorClickListener's action 1 passes 2 to the same
                // method.
                fragment.chooseAnswer2(1);
                return;
            }
            case 2: {
                H04FavSentenceFragment fragment = (H04FavSentenceFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                SharedViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                } else {
                    // With a null player, playback is left alone, but the icon is still rebound
                    // below from the current state.
                    ExoPlayer player = viewModel.player;
                    // Pause when playing; otherwise resume, jumping to the current item's start if before it
                    if (player != null) {
                        // The Boolean in isPlayingLiveData is read as the current playing state; a
                        // null value leaves playback untouched, just like a null player.
                        Boolean isPlaying = viewModel.isPlayingLiveData.getValue();
                        if (isPlaying != null) {
                            if (isPlaying.booleanValue()) {
                                // The fragment's viewModel field is read again before each use,
                                // and each read is checked for null again.
                                viewModel = fragment.viewModel;
                                if (viewModel != null) {
                                    // The flag becomes FALSE before pausing.
                                    viewModel.isPlayingLiveData.setValue(Boolean.FALSE);
                                    player.pause();
                                } else {
                                    Intrinsics.throwUninitializedProperty("viewModel");
                                    throw null;
                                }
                            } else {
                                viewModel = fragment.viewModel;
                                if (viewModel != null) {
                                    viewModel.isPlayingLiveData.setValue(Boolean.TRUE);
                                    long position = player.getCurrentPosition();
                                    viewModel = fragment.viewModel;
                                    if (viewModel == null) {
                                        Intrinsics.throwUninitializedProperty("viewModel");
                                        throw null;
                                    }
                                    // Example: if the current item starts at 12000 and the
                                    // position is 8000, the player seeks to 12000 before play();
                                    // at 15000 it plays on with no seek. currentPosition must be a
                                    // valid index into items.
                                    if (position < viewModel.hp0106Items.get(viewModel.currentItemIndex).scriptRowStartTime) {
                                        viewModel = fragment.viewModel;
                                        if (viewModel != null) {
                                            long startPosition = viewModel.hp0106Items.get(viewModel.currentItemIndex).scriptRowStartTime;
                                            player.seekTo(startPosition);
                                        } else {
                                            Intrinsics.throwUninitializedProperty("viewModel");
                                            throw null;
                                        }
                                    }
                                    player.play();
                                } else {
                                    Intrinsics.throwUninitializedProperty("viewModel");
                                    throw null;
                                }
                            }
                        }
                    }
                    // Reached after every path above, including a null player or a null flag, so
                    // the toggle icon is rebound from the view model's state after each click.
                    FragmentH04FavSentenceBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    H00PlayerControlBinding playControls = binding.playerController;
                    Intrinsics.checkExpressionValueIsNotNull(playControls, "binding.h00PlayerController");
                    viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        PlayerViewBinder.updatePlayPauseButton(playControls, viewModel);
                        return;
                    } else {
                        Intrinsics.throwUninitializedProperty("viewModel");
                        throw null;
                    }
                }
            }
            default: {
                H05SettingsFragment fragment = (H05SettingsFragment) this.target;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                // Theme option 1; TabAnswerPreviousOrScriptColorClickListener's default branch passes 2 to the
                // same call.
                fragment.setScriptColor(1);
                return;
            }
        }
    }
}
