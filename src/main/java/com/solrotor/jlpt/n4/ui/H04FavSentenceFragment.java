/*
 * Shows the saved sentence list beside a player control strip, with both driven by the
 * activity-wide SharedViewModel. onCreateView inflates the binding, hides parts of the controls,
 * attaches the shared player and starts a 100 ms polling loop on the main thread. That loop stops
 * playback past the end of the current script row. The view model's playing, index and favourite
 * LiveData keep the list, controls and menu in step, and buttons route changes back through it.
 * onDestroyView stops the loop, pauses the shared player and drops the binding, so the binding may only
 * be read between those two calls.
 */
package com.solrotor.jlpt.n4.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrotor.jlpt.n4.R;

import java.util.Locale;

import helper.DialogHelper;

import app.listeners.FavSentenceObserver;

import app.binding.FragmentH04FavSentenceBinding;
import app.binding.H00PlayerControlBinding;

import app.handlers.DialogClickListener;
import app.handlers.LoopLinkAnswerOrSpeedClickListener;
import app.handlers.TabInfoSpeedOrRewindStepClickListener;
import app.handlers.CustomSetTestListPopupOrRewindStepClickListener;
import app.handlers.FavSentenceAdapter;
import app.handlers.TabAnswerPreviousOrScriptColorClickListener;
import app.handlers.TipCloseAnswerSpeedOrForwardStepClickListener;
import app.handlers.NextAnswerOrScriptColorClickListener;
import app.handlers.PreviousAnswerPlayPauseOrScriptColorClickListener;
import app.handlers.ShopCloseTabTestStartLoopOrForwardStepClickListener;
import app.handlers.LinkAnswerOrSpeedClickListener;
import app.handlers.TabTestStartPopupOrRewindStepClickListener;
import app.handlers.PanelClickListener;
import app.handlers.ShopDialogClickListener;
import app.handlers.ShopDialogFragment;

import app.viewmodel.SharedViewModel;

import app.player.PlayerViewBinder;

public final class H04FavSentenceFragment extends Fragment {

    public FragmentH04FavSentenceBinding binding;
    public SharedViewModel viewModel;
    /**
     * Main-looper handler, so progressUpdater runs on the UI thread and may touch the player
     * directly.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()); // Handler for updating progress
    /**
     * Reschedules itself every 100 ms from onCreateView until onDestroyView removes it, and it
     * keeps running whether or not a player exists.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // 獲取播放器和 ViewModel
            var player = viewModel.player;
            if (player != null) {
                var playing = viewModel.isPlayingLiveData.getValue();
                // The row-end cut is applied only when isPlayingLiveData holds true.
                if (playing) {
                    var currentPosition = player.getCurrentPosition();
                    // Jumps to the media's end once within 100 ms of the current row's end time;
                    // with an end time of 5000, a position of 4950 passes 4900 and triggers the
                    // seek.
                    if (currentPosition > viewModel.hp0106Items.get(viewModel.currentItemIndex).scriptRowEndTime - 100) {
                        long duration = player.getDuration();
                        player.seekTo(duration); // 調用播放器跳轉
                    }
                }
            }

            // 每 100ms 更新一次
            handler.postDelayed(this, 100);
        }
    };

    public FavSentenceAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentH04FavSentenceBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);

        // Scoped to the activity, so this fragment shares player, index and purchase state with
        // other screens of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        // Needs binding and viewModel already set, so it has to stay after the two lines above.
        setupPlayerController();

        // Apply view visibility logic for playerController in the fragment
        binding.playerController.controlLayout.setVisibility(View.GONE);
        binding.playerController.unlockCard.setVisibility(View.GONE);
        binding.playerController.bgPlayCard.setVisibility(View.GONE);
        binding.playerController.buttonSpeed.setVisibility(View.GONE);
        binding.playerController.buttonPlay.setVisibility(View.GONE);

        binding.playerController.playerControl.setPlayer(viewModel.player); // Attach the player to the PlayerControlView
        binding.playerController.playerControl.setKeepScreenOn(viewModel.keepScreenOn);

        // Starts the polling loop; onDestroyView is the only place it is cancelled.
        handler.post(progressUpdater); // Start progress updates

        // The speed saved in the view model is reapplied to a freshly attached player and its
        // speed label.
        if (viewModel.player != null) {
            viewModel.player.setPlaybackSpeed(viewModel.speed);
            PlayerViewBinder.applySpeed(viewModel.speed, viewModel, binding.playerController, getResources(), requireContext(), getChildFragmentManager(), false);
        }

        // Observe changes in LiveData for the playing state
        viewModel.isPlayingLiveData.observe(getViewLifecycleOwner(), new FavSentenceObserver(this, 1));

        adapter = new FavSentenceAdapter(viewModel);
        // The adapter shares the view model's list rather than getting its own copy, so the
        // refresh below draws whatever that list holds now.
        adapter.items = viewModel.hp0106Items;
        adapter.notifyDataSetChanged();

        setHasOptionsMenu(true);

        // Set the adapter and layout manager
        binding.favorSListRecyclerView.setAdapter(adapter);
        // In the index observer below, the 4 extra rows for unpurchased users put the target at
        // index plus 2; for example index 5 scrolls to position 7.
        binding.favorSListRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Observe LiveData
        viewModel.currentIndexLiveData.observe(getViewLifecycleOwner(), currentIndex -> {
            // Calculate extraRowCount dynamically
            int extraRowCount = !(viewModel.k1Purchased || viewModel.k3Purchased) ? 4 : 0; // Add 4 for header/footer items

            // Trigger adapter update to refresh UI
            adapter.notifyDataSetChanged();
            PlayerViewBinder.updateControlButtons(binding.playerController, viewModel, requireContext());

            // Optional: Scroll to the current index
            binding.favorSListRecyclerView.scrollToPosition(viewModel.currentItemIndex + extraRowCount / 2);
        });


        PlayerViewBinder.updateLayoutVisibility(binding.playerController, viewModel);

        binding.playerController.closeCard.setOnClickListener(click -> {
            new CustomSetTestListPopupOrRewindStepClickListener(this, 2).onClick(click);
        });

        binding.playerController.rewindCard2.setOnClickListener(click -> {
            new LoopLinkAnswerOrSpeedClickListener(this, 3).onClick(click);
        });

        binding.playerController.forwardCard2.setOnClickListener(click -> {
            new TabTestStartPopupOrRewindStepClickListener(this, 2).onClick(click);
        });

        binding.playerController.colorCard0.setOnClickListener(click -> {
            new TabInfoSpeedOrRewindStepClickListener(this, 2).onClick(click);
        });

        binding.playerController.colorCard1.setOnClickListener(click -> {
            PlayerViewBinder.applySpeed(0.75f, viewModel, binding.playerController, getResources(), requireContext(), getChildFragmentManager());
        });

        binding.playerController.colorCard2.setOnClickListener(click -> {
            new TipCloseAnswerSpeedOrForwardStepClickListener(this, 2).onClick(click);
        });

        binding.playerController.colorCard3.setOnClickListener(click -> {
            new PanelClickListener(this, 1).onClick(click);
        });

        binding.playerController.colorCard4.setOnClickListener(click -> {
            PlayerViewBinder.applySpeed(1.25f, viewModel, binding.playerController, getResources(), requireContext(), getChildFragmentManager());
        });

        binding.playerController.rewindCard1.setOnClickListener(click -> {
            new LinkAnswerOrSpeedClickListener(this, 2).onClick(click);
        });

        binding.playerController.forwardCard1.setOnClickListener(click -> {
            new TabTestStartPopupOrRewindStepClickListener(this, 2).onClick(click);
        });

        binding.playerController.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Read once when the listener is built; a purchase made later is not seen by this
            // listener.
            final boolean unlocked = viewModel.k1Purchased || viewModel.k4Purchased;

            @Override
            public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
                if (!unlocked) {
                    // Locked users are held at progress 50, which the formula below maps to speed
                    // 1.0.
                    seekBar.setProgress(50); // default = 1.0f
                } else {
                    // Maps progress to speed as progress/100 + 0.5 and rounds to one decimal;
                    // Locale.ROOT keeps the '.' separator so parseFloat can read it back. For
                    // example, progress 57 gives 1.07, then "1.1", then 1.1.
                    String formattedValue = String.format(Locale.ROOT, "%.1f", progress * 0.01f + 0.5f);
                    float playbackSpeed = Float.parseFloat(formattedValue);

                    PlayerViewBinder.applySpeed(playbackSpeed,
                            viewModel, binding.playerController, getResources(), requireContext(), getChildFragmentManager());
                }
            }

            @Override
            public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
                if (!unlocked) {
                    // Touching the locked bar opens the shop dialog, while onProgressChanged snaps
                    // the thumb back.
                    ShopDialogFragment shopDialogFragment = new ShopDialogFragment();
                    shopDialogFragment.show(getChildFragmentManager(), "SHOP");
                }
            }

            @Override
            public void onStopTrackingTouch(@NonNull SeekBar seekBar) {

            }
        });

        PlayerViewBinder.updateRepeatButton(binding.playerController, viewModel, requireContext());

        binding.playerController.buttonNext.setOnClickListener(click -> {
            new ShopCloseTabTestStartLoopOrForwardStepClickListener(this, 3).onClick(click);
        });

        binding.playerController.buttonForward.setOnClickListener(click -> {
            new PreviousAnswerPlayPauseOrScriptColorClickListener(this, 2).onClick(click);
        });

        binding.playerController.buttonPrev.setOnClickListener(click -> {
            new TabAnswerPreviousOrScriptColorClickListener(this, 2).onClick(click);
        });

        binding.playerController.buttonRewind.setOnClickListener(click -> {
            new NextAnswerOrScriptColorClickListener(this, 2).onClick(click);
        });

        // Favourite changes redraw the control buttons and rebuild the options menu.
        viewModel.hp0105RecordsLiveData.observe(getViewLifecycleOwner(), favSet -> {
            PlayerViewBinder.updateControlButtons(binding.playerController, viewModel, requireContext());
            // Reset to an unchecked menu item state.
            requireActivity().invalidateOptionsMenu();
        });

        // Ads are hidden when either the K1 or the K3 purchase is owned.
        updateAdsBanner(viewModel.k1Purchased || viewModel.k3Purchased);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the callback stops the polling loop from touching the view model after the view
        // is gone.
        handler.removeCallbacks(progressUpdater); // Stop updates when fragment is destroyed
        if (viewModel.player != null) {
            viewModel.player.pause(); // The player is shared: pause it, the view model releases it
        }
        // Cleared so the destroyed view hierarchy is not retained; later binding access would
        // fail.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Check which menu item was selected
        if (item.getItemId() == R.id.h00_delete_all) {

            // Create an AlertDialog
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

            // The confirm action goes to ShopDialogClickListener with code 1, and cancel only
            // dismisses.
            builder.setPositiveButton(getResources().getString(R.string.HP_3_BT_S_ALL_DEL_OPT_1), new ShopDialogClickListener(this, 1));

            builder.setNegativeButton(getResources().getString(R.string.HP_3_BT_S_ALL_DEL_OPT_2), DialogClickListener.favInstance);

            builder.setTitle(getResources().getString(R.string.HP_3_BT_S_ALL_DEL_1));

            DialogHelper.showWithMessage(getResources(), R.string.HP_3_BT_S_ALL_DEL_2, builder);
        }

        // Always returns false, including after handling the delete-all item.
        return false;
    }

    /**
     * Expects a live binding, so callers must run between onCreateView and onDestroyView.
     */
    public final void updateAdsBanner(boolean hideAds) {
        if (!hideAds) {
            binding.adsBanner.adView.setVisibility(View.VISIBLE);

            // The banner is initialised only when it is about to be shown.
            PlayerViewBinder.loadBannerAd(requireContext(), binding.adsBanner);
        } else {
            binding.adsBanner.adView.setVisibility(View.GONE);
        }
    }

    public final void setupPlayerController() {
        H00PlayerControlBinding h05PlayerController = binding.playerController;
        PlayerViewBinder.updateControlButtons(h05PlayerController, viewModel, requireContext());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // This menu appears because onCreateView called setHasOptionsMenu(true).
        inflater.inflate(R.menu.h00_favorites_delete_menu, menu);
    }
}
