/*
 * Opens the first exam's question detail from the test list and checks its player controls: play
 * and pause, previous and next, repeat modes, speed, seek steps, time bar and script lines. Each
 * test pauses the shared ExoPlayer in open first. Audio here plays faster than positions can be
 * polled, so waits key on messages, live-data changes or states. Speed change and the rewind and
 * forward steps show the shop until buy has delivered the matching purchase.
 */
package com.solrotor.jlpt.n4.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.solrotor.jlpt.n4.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player of the question detail screen, reached from the test list's play button. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends ScreenTest {
    /**
     * Reset by open from the view model each time, since the screen may be opened again within a
     * test.
     */
    private ExoPlayer player;

    @Before
    public void openTheFirstExamsPlayer() throws InterruptedException {
        start();
        open();
    }

    /** Opens the player and pauses it at once, so each test plays only where it means to. */
    private void open() throws InterruptedException {
        openQuestionDetail();
        player = vm.player;
        // until it stays paused: a clip's end already on its way would start the next one
        for (int i = 0; i < 20 && player.getPlayWhenReady(); i++) {
            click(R.id.exo_play);
        }
        // Waits for READY so that duration and seeks refer to the loaded clip.
        await(() -> player.getPlaybackState() == Player.STATE_READY);
    }

    private int icon(int id) {
        // Gives the resource id the button's drawable was created from, so icons compare with
        // R.drawable ids.
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    private boolean shopShown() {
        // The shop counts as shown when the current screen's child fragment manager holds the
        // "SHOP" tag.
        return current().getChildFragmentManager().findFragmentByTag("SHOP") != null;
    }

    @Test
    public void aQuestionsAudioPlaysFromItsAssetAlsoAfterTheScreenClosed() throws InterruptedException {
        // A duration of more than 5 s shows that the real audio asset loaded.
        assertTrue(player.getDuration() > 5000);
        playPastHalfASecond();
        // back to the list and in again: the shared player still plays
        activity.onSupportNavigateUp();
        idle();
        // Going up from the detail returns to the test list tab.
        assertEquals(R.id.bt_start_h01, destination());
        open();
        playPastHalfASecond();
    }

    /**
     * Plays from the start, by the play button, until the position passes 0.5 s, told by a message the player
     * delivers there (here a clip plays through faster than its position can be polled).
     */
    private void playPastHalfASecond() throws InterruptedException {
        player.seekTo(0);
        AtomicBoolean passed = new AtomicBoolean();
        // The message fires when playback reaches 500 ms, on the main looper, which await keeps
        // running.
        player.createMessage((type, payload) -> passed.set(true)).setPosition(500).setLooper(Looper.getMainLooper()).send();
        click(R.id.exo_play);
        await(passed::get);
    }

    @Test
    public void playPauseWithItsIconPreviousNext() throws InterruptedException {
        assertFalse(player.getPlayWhenReady());
        // Paused, so the button shows the play icon.
        assertEquals(R.drawable.exo_controls_play, icon(R.id.exo_play));
        // the first question has no previous one while repeat is off
        assertFalse(view(R.id.exo_prev).isEnabled());
        // checked before the looper runs: here a clip plays through at once and the next one starts
        view(R.id.exo_play).performClick();
        assertTrue(player.getPlayWhenReady());
        assertEquals(R.drawable.exo_controls_pause, icon(R.id.exo_play));

        view(R.id.exo_next).performClick();
        // Next moves to item 1, and the action bar title follows to that item's title.
        assertEquals(1, vm.currentItemIndex);
        assertEquals(vm.itemList.get(1).title, activity.getSupportActionBar().getTitle().toString());
        view(R.id.exo_prev).performClick();
        assertEquals(0, vm.currentItemIndex);
    }

    @Test
    public void repeatOffOneAllAndTheAdvanceAtAnItemsEnd() throws InterruptedException {
        List<Integer> played = new ArrayList<>();
        // Records each index the view model posts. clear drops the value delivered as the observer
        // registers.
        vm.currentIndexLiveData.observeForever(played::add);
        played.clear();
        assertEquals(R.drawable.exo_controls_repeat_off, icon(R.id.exo_repeat_toggle));
        click(R.id.exo_play);
        playToTheEnd(played);
        // With repeat off, the end of item 0 advances to item 1.
        assertEquals(List.of(1), played);

        click(R.id.exo_repeat_toggle);
        assertEquals(R.drawable.exo_controls_repeat_one, icon(R.id.exo_repeat_toggle));
        playToTheEnd(played);
        // With repeat one, item 1 ends and item 1 is posted again.
        assertEquals(List.of(1, 1), played);

        click(R.id.exo_repeat_toggle);
        assertEquals(R.drawable.exo_controls_repeat_all, icon(R.id.exo_repeat_toggle));
        // Jumps straight to the last item and clears the record, so only the wrap to index 0
        // shows.
        vm.currentItemIndex = vm.getPlayList().size() - 1;
        vm.playCurrentItem();
        played.clear();
        playToTheEnd(played);
        assertEquals(List.of(0), played);

        click(R.id.exo_repeat_toggle);
        assertEquals(R.drawable.exo_controls_repeat_off, icon(R.id.exo_repeat_toggle));
        // after the last question's end, previous plays the one before, with that question's script
        int last = vm.getPlayList().size() - 1;
        vm.currentItemIndex = last;
        vm.playCurrentItem();
        playToTheEnd(played);
        view(R.id.exo_prev).performClick();
        assertEquals(last - 1, vm.currentItemIndex);
        assertTrue(player.getPlayWhenReady());
        // The script list now starts with lines of the previous question.
        assertEquals(vm.itemList.get(last - 1).questionNo, vm.hp0103List.get(0).no2);
    }

    /** Plays the current question from just before its end until the next one starts. */
    private void playToTheEnd(List<Integer> played) throws InterruptedException {
        int before = played.size();
        await(() -> player.getPlaybackState() == Player.STATE_READY);
        // Only 0.2 s is left, so the end comes almost at once. The wait then needs one more posted
        // index.
        player.seekTo(player.getDuration() - 200);
        await(() -> played.size() > before);
    }

    @Test
    public void speedNeedsAPurchaseAndTheSavedSpeedComesBack() throws InterruptedException {
        click(R.id.h00NormalModeSpdChangeCardView);
        assertEquals(View.VISIBLE, view(R.id.h00SpdChangerLayoutB).getVisibility());
        // Without the speed purchase, 1.5× opens the shop and the speed stays at 1.0.
        click(R.id.h00SpdChgCV150);
        assertTrue(shopShown());
        assertEquals(1.0f, player.getPlaybackParameters().speed, 0f);
        SeekBar bar = view(R.id.h00SpdChgSeeBar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(100);
        // The bar was set to 100 but reads back 50.
        assertEquals(50, bar.getProgress());

        buy("k04.spdchange01");
        await(() -> vm.k4Purchased);
        click(R.id.h00SpdChgCV150);
        assertEquals(1.5f, player.getPlaybackParameters().speed, 0f);
        // The chosen speed is also written to the settings row, which the next start reads.
        await(() -> vm.settingsList.get(0).spdChanged == 1.5f);

        // A new activity over the same database must restore 1.5× and show the 150 label in black.
        activity.finish();
        start();
        open();
        assertEquals(1.5f, player.getPlaybackParameters().speed, 0f);
        assertEquals(activity.getColor(R.color.black), ((TextView) view(R.id.h00SpdChgTV150)).getCurrentTextColor());
    }

    @Test
    public void rewindAndForwardBySettingsSecondsNeedAPurchase() throws InterruptedException {
        // Without the seek purchase, fast-forward opens the shop.
        click(R.id.exo_ffwd);
        assertTrue(shopShown());
        buy("k05.rwff01");
        await(() -> vm.k5Purchased);
        player.seekTo(5000);
        click(R.id.exo_ffwd);
        // The steps come from the view model. For example, from 5000 ms forward gives 5000 +
        // forwardStep, and rewind then subtracts backStep.
        assertEquals(5000 + vm.forwardStep, player.getCurrentPosition());
        click(R.id.exo_rew);
        assertEquals(5000 + vm.forwardStep - vm.backStep, player.getCurrentPosition());
        // neither goes past an end
        player.seekTo(500);
        click(R.id.exo_rew);
        // A rewind from 500 ms ends at 0, and a forward from 500 ms before the end stops at the
        // duration.
        assertEquals(0, player.getCurrentPosition());
        player.seekTo(player.getDuration() - 500);
        click(R.id.exo_ffwd);
        assertEquals(player.getDuration(), player.getCurrentPosition());
    }

    @Test
    public void theTimeBarShowsAndSeeks() throws InterruptedException {
        View bar = view(R.id.h00DetailPlayer);
        TextView duration = bar.findViewById(R.id.exo_duration);
        // The duration label stays "00:00" until the player reports the clip's length to the view.
        await(() -> !"00:00".equals(duration.getText().toString()));
        SeekBar progress = bar.findViewById(R.id.exo_progress);
        // The bar's maximum is the duration in milliseconds, so progress 4000 means 4 s, shown as
        // "00:04".
        assertEquals(player.getDuration(), progress.getMax());
        SeekBar.OnSeekBarChangeListener listener = shadowOf(progress).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(progress);
        progress.setProgress(4000);
        // Stopping the touch triggers the seek. idle delivers it before the position is read.
        listener.onStopTrackingTouch(progress);
        idle();
        assertEquals(4000, player.getCurrentPosition());
        assertEquals("00:04", ((TextView) bar.findViewById(R.id.exo_position)).getText().toString());
    }

    @Test
    public void tappingAScriptLineSeeksToItsStart() throws InterruptedException {
        // Shows the script list. Tapping row 1's play button seeks to that line's lrcStartTime and
        // selects index 1.
        click(R.id.h01DetailSegItem1);
        row(view(R.id.h01DetailScript), 1).findViewById(R.id.h01DetailAllScriptPlay).performClick();
        idle();
        assertEquals(vm.getHp0103List().get(1).lrcStartTime, player.getCurrentPosition());
        assertEquals(Integer.valueOf(1), vm.selectedIndexLiveData.getValue());
    }
}
