/*
 * One click listener serves four fragments. The int kind picks the action, and the Object target
 * holds the fragment that each branch casts back to its own type. Kind 0 toggles audio on the
 * question-detail screen and redraws the toggle icon. Kind 1 opens a store page through a VIEW
 * intent, and kind 2 calls chooseAnswer1(4) on the test-detail screen. Any other kind cycles the
 * loop mode on the favourite-sentence screen and redraws the repeat button. Because every cast is
 * unchecked, kind must match the fragment passed in.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.binding.FragmentH01QuestionDetailBinding;
import app.binding.FragmentH04FavSentenceBinding;
import app.binding.H00PlayerControlBinding;
import com.google.android.exoplayer2.ExoPlayer;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H01TestListFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseLinkAnswerOrLoopClickListener implements View.OnClickListener {
    /**
     * Holds the fragment given to the constructor as Object, so a kind that does not match its
     * type throws ClassCastException only when clicked.
     */
    public final Object target;
    /**
     * Chooses the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the default branch.
     */
    public final int kind;

    public PlayPauseLinkAnswerOrLoopClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) target;

                SharedViewModel viewModel = fragment.viewModel;
                // viewModel is read from the fragment on each use, and if it was never set the
                // helper throws, so the click never goes on with a null view model.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                Object playerObj = viewModel.player;
                // With no player object nothing is toggled, but the icon below is still redrawn.
                if (playerObj != null) {

                    MutableLiveData<Boolean> isPlayingLiveData = viewModel.isPlayingLiveData;
                    Boolean purchasedValue = isPlayingLiveData.getValue();
                    // A null value in the LiveData also skips the toggle and leaves playback as it
                    // is.
                    if (purchasedValue != null) {
                        boolean isPlaying = purchasedValue;
                        // The stored Boolean is read as the playing flag: true leads to k(false)
                        // and pause(), false leads to k(true) and play().
                        if (isPlaying) {

                            SharedViewModel viewModel1 = fragment.viewModel;
                            if (viewModel1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }

                            // The flag is written before the player call, the same order as in the
                            // play branch.
                            viewModel1.isPlayingLiveData.setValue(Boolean.valueOf(false));

                            ((ExoPlayer) playerObj).pause();
                        } else {

                            SharedViewModel viewModel2 = fragment.viewModel;
                            if (viewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }

                            viewModel2.isPlayingLiveData.setValue(Boolean.valueOf(true));

                            ((ExoPlayer) playerObj).play();
                        }
                    }
                }


                // checkNotNull throws if the fragment's binding is null at click time.
                FragmentH01QuestionDetailBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                H00PlayerControlBinding playerControls = binding.controlsLayout;
                Intrinsics.checkNotNullExpressionValue(playerControls, "binding.h00PlayerController");

                SharedViewModel viewModel3 = fragment.viewModel;
                if (viewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }


                // Runs after the toggle, so the icon is drawn from the flag just written; it also
                // runs when the toggle was skipped.
                PlayerViewBinder.updatePlayPauseButton(playerControls, viewModel3);

                return;
            }
            case 1: {
                H01TestListFragment fragment = (H01TestListFragment) target;

                // A VIEW intent for a store web address; startActivity leaves the choice of app to
                // the system.
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.jlpt.n1"));


                fragment.startActivity(intent);
                return;
            }
            case 2: {
                H03TestDetailFragment fragment = (H03TestDetailFragment) target;


                // The fixed argument 4 is passed through unchanged, and chooseAnswer1 decides
                // what it means.
                fragment.chooseAnswer1(4);

                return;
            }
            default: {
                H04FavSentenceFragment fragment = (H04FavSentenceFragment) target;


                SharedViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // The loop mode is advanced first and the repeat button is redrawn afterwards from
                // the same view model, so the button shows the new mode.
                viewModel.cycleLoopMode();


                FragmentH04FavSentenceBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                H00PlayerControlBinding playerControls = binding.playerController;
                Intrinsics.checkNotNullExpressionValue(playerControls, "binding.h00PlayerController");

                SharedViewModel viewModel1 = fragment.viewModel;
                if (viewModel1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // fragment.requireContext() is passed through as the third argument without any change.
                PlayerViewBinder.updateRepeatButton(playerControls, viewModel1, fragment.requireContext());

                return;
            }
        }
    }
}
