/*
 * Handles three buttons, chosen by kind. Kind 0 resets speed to 1.0 on a question detail fragment.
 * Kind 1 toggles the play state on a test detail fragment. Any other kind makes a settings
 * fragment handle an external link through a VIEW intent. Each branch casts target to the fragment
 * type it needs and works through that fragment's shared view model and play controls binding.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;

import app.binding.FragmentH01QuestionDetailBinding;
import app.binding.H00PlayerControlBinding;
import app.binding.FragmentH03TestDetailBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class SpeedPlayPauseOrLinkClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * Kind must match the runtime type of target, because each case casts it without a check.
     */
    public SpeedPlayPauseOrLinkClickListener(androidx.fragment.app.Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) this.target;
                SharedViewModel viewModel = fragment.viewModel;
                FragmentH01QuestionDetailBinding binding = fragment.binding;
                H00PlayerControlBinding controller = binding.controlsLayout;
                Resources resources = fragment.getResources();
                Context context = fragment.requireContext();
                androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
                PlayerViewBinder.applySpeed(1.0F, viewModel, controller, resources, context, fragmentManager);
                return;
            }
            case 1: {
                H03TestDetailFragment fragment = (H03TestDetailFragment) this.target;
                SharedViewModel viewModel = fragment.viewModel;
                ExoPlayer player = viewModel.player;
                // Toggle between playing and paused
                if (player != null) {
                    // When the player is null or the playing value is null, nothing is toggled,
                    // but the play button is still refreshed below.
                    Boolean playing = viewModel.isPlayingLiveData.getValue();
                    if (playing != null) {
                        // Example: if playing is TRUE, the flag becomes FALSE and pause() is called on
                        // the player. If it is FALSE, the reverse happens with play().
                        if (playing) {
                            fragment.viewModel.isPlayingLiveData.setValue(Boolean.FALSE);
                            player.pause();
                        } else {
                            fragment.viewModel.isPlayingLiveData.setValue(Boolean.TRUE);
                            player.play();
                        }
                    }
                }
                FragmentH03TestDetailBinding binding = fragment.binding;
                H00PlayerControlBinding controller = binding.h00PlayerController;
                // Runs on every path through this case, including the path where the toggle was
                // skipped.
                PlayerViewBinder.updatePlayPauseButton(controller, fragment.viewModel);
                return;
            }
            default: {
                // The settings fragment is held as its base fragment type only to pass the intent
                // to startActivity.
                androidx.fragment.app.Fragment fragment = (H05SettingsFragment) this.target;
                fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.jlpt.n5")));
                return;
            }
        }
    }
}
