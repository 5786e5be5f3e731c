/*
 * The player's time bar: the played position, a SeekBar and the duration of the player set with
 * setPlayer. It inflates h00_player_progress and puts the SeekBar where that layout's
 * exo_progress_placeholder stands, the way ExoPlayer's own control views place their time bar.
 * While the player plays, a main-thread Handler refreshes the texts and the bar about once a
 * second; dragging the bar seeks the player when the finger lifts. The play, skip and repeat
 * buttons are not part of it: they sit beside it in h00_player_control.
 */
package com.solrotor.jlpt.n4.util.jd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Util;
import com.solrotor.jlpt.n4.R;

import java.util.Formatter;
import java.util.Locale;

import app.binding.PlayerTimeBarBinding;

public class JPlayerControlView extends FrameLayout {

    private static final long MAX_UPDATE_INTERVAL_MS = 1000;
    private static final long MIN_UPDATE_INTERVAL_MS = 200;

    private final TextView positionView;
    private final TextView durationView;
    private final SeekBar timeBar;
    private final StringBuilder formatBuilder = new StringBuilder();
    private final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    private final Runnable updateProgressAction = this::updateProgress;
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onEvents(Player player, Player.Events events) {
            updateProgress();
        }
    };

    private Player player;
    private boolean scrubbing;

    public JPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PlayerTimeBarBinding timeBarBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.h00_player_progress, this, true);
        positionView = findViewById(R.id.exo_position);
        durationView = findViewById(R.id.exo_duration);
        // the SeekBar takes the placeholder's place and layout
        View placeholder = timeBarBinding.progressPlaceholder;
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        int index = parent.indexOfChild(placeholder);
        timeBar = new SeekBar(context);
        timeBar.setId(R.id.exo_progress);
        timeBar.setLayoutParams(placeholder.getLayoutParams());
        parent.removeViewAt(index);
        parent.addView(timeBar, index);
        timeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    positionView.setText(Util.getStringForTime(formatBuilder, formatter, progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                scrubbing = true;
                removeCallbacks(updateProgressAction);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                scrubbing = false;
                if (player != null) {
                    player.seekTo(seekBar.getProgress());
                }
                updateProgress();
            }
        });
        updateProgress();
    }

    /** Shows and seeks this player, or nothing when null. */
    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
        }
        updateProgress();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateProgress();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(updateProgressAction);
    }

    private void updateProgress() {
        removeCallbacks(updateProgressAction);
        long position = 0;
        long bufferedPosition = 0;
        long duration = 0;
        if (player != null) {
            position = player.getContentPosition();
            bufferedPosition = player.getContentBufferedPosition();
            duration = player.getDuration() == C.TIME_UNSET ? 0 : player.getDuration();
        }
        durationView.setText(Util.getStringForTime(formatBuilder, formatter, duration));
        timeBar.setMax((int) duration);
        timeBar.setSecondaryProgress((int) bufferedPosition);
        if (!scrubbing) {
            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
            timeBar.setProgress((int) position);
        }
        if (player == null || !isAttachedToWindow()) {
            return;
        }
        if (player.isPlaying()) {
            // next update at the next whole second of the position
            long delay = MAX_UPDATE_INTERVAL_MS - position % MAX_UPDATE_INTERVAL_MS;
            postDelayed(updateProgressAction, Math.max(MIN_UPDATE_INTERVAL_MS, delay));
        } else if (player.getPlaybackState() != Player.STATE_ENDED && player.getPlaybackState() != Player.STATE_IDLE) {
            postDelayed(updateProgressAction, MAX_UPDATE_INTERVAL_MS);
        }
    }
}
