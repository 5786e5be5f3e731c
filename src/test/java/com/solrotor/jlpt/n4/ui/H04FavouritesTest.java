/*
 * Drives the favourites tab under Robolectric, through helpers this class inherits. Each test
 * stores favourite rows, opens the tab's entry screen, then clicks cards, rows, menu items and
 * dialog buttons. It checks the screens, the shared view model and the shared ExoPlayer. Stored
 * rows reach the view model asynchronously, so tests wait with await before asserting on data they
 * just wrote. Question and sentence favourites share one record list (hp0105Records) told apart by
 * qsKbn, which lets the delete tests check that clearing one kind leaves the other.
 */
package com.solrotor.jlpt.n4.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.entity.WatchRecord;
import app.handlers.FavSentenceAdapter;
import app.handlers.ShopDialogFragment;
import app.model.Hp0106Model;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.solrotor.jlpt.n4.R;

import java.time.Duration;
import java.time.LocalDate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favourites tab (H04): entry counts and limit, favourite questions, favourite sentences, unlock and ads cards. */
@RunWith(RobolectricTestRunner.class)
public class H04FavouritesTest extends TabScreenBase {

    /**
     * Switches to the favourites tab by its button id and returns its entry screen; the cast fails
     * the test if any other screen is showing.
     */
    H04FavEnterFragment enter() {
        return (H04FavEnterFragment) tab(R.id.bt_start_h04);
    }

    @Test
    public void entryShowsStoredCountsAgainstTheFreeLimitOfTenAndTheInfoDialog() throws Exception {
        // Two favourites with first argument 0 and one with 1 give the 2/10 question count and
        // 1/10 sentence count asserted below.
        favourite(0, 1, 1, 0);
        favourite(0, 2, 1, 0);
        favourite(1, 1, 1, 1);
        H04FavEnterFragment enter = enter();
        assertEquals("2/10", enter.binding.questionsView.getText().toString());
        assertEquals("1/10", enter.binding.sentencesView.getText().toString());
        assertEquals(View.VISIBLE, enter.binding.unlockCardView.getVisibility());
        assertEquals(View.VISIBLE, enter.binding.watchAdsCardView.getVisibility());
        // With the free limit of ten, the ad offer names 15; the next test shows a limit of 15
        // offering 20, so each step adds five.
        assertTrue(enter.binding.watchAdsText.getText().toString().contains("15"));

        click(enter.binding.infoView);
        assertEquals(text(R.string.HP_3_INFO_S_0), title(dialog()));
    }

    @Test
    public void aWatchedAdRecordRaisesTheLimit() throws Exception {
        // runBlocking hands the suspend DAO call its continuation c, so the record for today,
        // carrying 15, is stored before the test goes on.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.getRepository().getDao().saveWatched(
                new WatchRecord(0, 1, LocalDate.now().toString(), 15, "2024-01-01 00:00:00"), c));
        // The raised limit reaches the view model asynchronously; opening the entry earlier would
        // render it against 10.
        await(() -> viewModel.favoriteLimit == 15);
        H04FavEnterFragment enter = enter();
        assertEquals("0/15", enter.binding.questionsView.getText().toString());
        assertTrue(enter.binding.watchAdsText.getText().toString().contains("20"));
    }

    @Test
    public void questionCardOpensTheFavouriteQuestionsAndARowPlaysItsQuestion() throws Exception {
        favourite(0, 1, 1, 0);
        favourite(0, 2, 1, 0);
        click(enter().binding.questionCardView);
        H04FavQuestionListFragment list = (H04FavQuestionListFragment) current();
        assertEquals(2, list.adapter.getItemCount());

        // A one-element array is the mutable flag the anonymous listener can change; the |= keeps
        // it true once playback started, even if the clip has already ended again before await
        // looks.
        boolean[] played = {false};
        viewModel.player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean playing) {
                played[0] |= playing;
            }
        });
        // Row 1 is the second stored question, so its own clip, not the first row's, must be
        // loaded.
        click(row(list.binding.favoritesRecyclerView, 1));
        assertTrue(current() instanceof H01QuestionDetailFragment);
        assertEquals("asset:///201007/N4-2010-07-2-01.mxy", viewModel.player.getCurrentMediaItem().localConfiguration.uri.toString());
        await(() -> played[0]);
        assertEquals(3, viewModel.currentMode);
    }

    @Test
    public void questionDeleteAllAfterItsConfirmEmptiesTheListAndTheDatabase() throws Exception {
        favourite(0, 1, 1, 0);
        favourite(1, 1, 1, 1);
        click(enter().binding.questionCardView);
        H04FavQuestionListFragment list = (H04FavQuestionListFragment) current();
        // Delete-all only opens a confirm dialog: until its positive button is clicked the list
        // keeps its single question, since the favourite with first argument 1 is a sentence and
        // is not listed here.
        shadowOf(activity).clickMenuItem(R.id.h00_delete_all);
        idle();
        assertEquals(1, list.adapter.getItemCount());
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, list.adapter.getItemCount());
        // the sentences stay
        await(() -> viewModel.hp0105Records.size() == 1 && viewModel.hp0105Records.get(0).qsKbn == 1);
    }

    /**
     * Plays a question, pauses it, returns to the list and deletes everything, then resumes the
     * player to show a leftover clip end changes nothing on the emptied list.
     */
    @Test
    public void questionDeleteAllWhileItsAudioPlaysStopsThePlayer() throws Exception {
        favourite(0, 1, 1, 0);
        favourite(0, 2, 1, 0);
        click(enter().binding.questionCardView);
        click(row(((H04FavQuestionListFragment) current()).binding.favoritesRecyclerView, 1));
        ExoPlayer player = viewModel.player;
        player.pause();
        activity.onBackPressed();
        idle();
        H04FavQuestionListFragment list = (H04FavQuestionListFragment) current();
        shadowOf(activity).clickMenuItem(R.id.h00_delete_all);
        idle();
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // an end of the deleted question's audio still on its way plays nothing
        player.play();
        // Waits for the player to leave READY, then flushes the main looper so any callback from
        // that end has run before the count is checked.
        await(() -> player.getPlaybackState() != Player.STATE_READY);
        idle();
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test
    public void questionCardWithNoQuestionsSaysSo() throws Exception {
        click(enter().binding.questionCardView);
        assertTrue(current() instanceof H04FavEnterFragment);
        assertEquals(text(R.string.HP_3_BT_Q_NO_DATA_1), title(dialog()));
    }

    /**
     * Three sentence favourites are stored but only two belong to unlocked exams, so the wait is
     * for exactly two visible records before the card is clicked.
     */
    H04FavSentenceFragment sentences() throws Exception {
        favourite(1, 1, 1, 1);
        favourite(1, 1, 2, 2);
        // an exam locked without a purchase: its sentence is not listed
        favourite(1, 1, 1, 1, "2010", "12");
        await(() -> viewModel.getHp0106Records().size() == 2);
        click(enter().binding.sentenceCardView);
        return (H04FavSentenceFragment) current();
    }

    @Test
    public void sentenceCardListsTheSentencesUnderTheirExamAndARowPlaysItsStretch() throws Exception {
        H04FavSentenceFragment screen = sentences();
        assertEquals(2, screen.adapter.getItemCount());
        // Adapter rows mix exam group titles (isTitle) with sentence rows; here row 0 is the group
        // title and row 1 a sentence.
        Hp0106Model first = screen.adapter.items.get(0), second = screen.adapter.items.get(1);
        assertTrue(first.isTitle);
        assertFalse(second.isTitle);
        View titleRow = row(screen.binding.favorSListRecyclerView, 0);
        FavSentenceAdapter.ItemHolder holder = (FavSentenceAdapter.ItemHolder) screen.binding.favorSListRecyclerView.getChildViewHolder(titleRow);
        assertEquals(View.VISIBLE, holder.binding.badgeView.getVisibility());
        assertEquals("2010年07月", holder.binding.ymGroupTitleText.getText().toString());

        View secondRow = row(screen.binding.favorSListRecyclerView, 1);
        holder = (FavSentenceAdapter.ItemHolder) screen.binding.favorSListRecyclerView.getChildViewHolder(secondRow);
        assertEquals(second.scriptRowContent, holder.binding.sentenceText.getText().toString());
        ExoPlayer player = viewModel.player;
        holder.binding.clickArea.performClick();
        // Robolectric's audio runs ahead of its clock: hold the player to see where it stands
        player.pause();
        // Once ready, the tapped row must have selected item 1 and seeked to its stretch's start
        // time exactly.
        await(() -> player.getPlaybackState() == Player.STATE_READY);
        assertEquals(1, viewModel.currentItemIndex);
        assertEquals("asset:///201007/N4-2010-07-1-02.mxy", player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(second.scriptRowStartTime, player.getCurrentPosition());

        // near the stretch's end the screen jumps to the end of the audio, and the playback stops there
        player.seekTo(second.scriptRowEndTime - 50);
        // Idling 200 ms moves the clock past the stretch end, taking the position 50 ms before it
        // beyond its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(player.getDuration(), player.getCurrentPosition());
        player.play();
        // Playing from the very end stops by itself, and the view model's playing flag follows as
        // false.
        await(() -> !player.getPlayWhenReady());
        assertEquals(Boolean.FALSE, viewModel.isPlayingLiveData.getValue());

        // left and opened again: the shared player still plays for the new screen
        activity.onSupportNavigateUp();
        idle();
        click(enter().binding.sentenceCardView);
        await(() -> player.getPlaybackState() == Player.STATE_READY);

        // previous is offered only past the first sentence
        screen = (H04FavSentenceFragment) current();
        holder = (FavSentenceAdapter.ItemHolder) screen.binding.favorSListRecyclerView
                .getChildViewHolder(row(screen.binding.favorSListRecyclerView, 0));
        // Tapping the first sentence leaves previous disabled; next moves on one sentence and
        // enables it.
        holder.binding.clickArea.performClick();
        assertFalse(activity.findViewById(R.id.exo_prev).isEnabled());
        activity.findViewById(R.id.exo_next).performClick();
        assertTrue(activity.findViewById(R.id.exo_prev).isEnabled());
    }

    @Test
    public void sentenceStarRemovesItAndDeleteAllEmptiesTheListAndTheDatabase() throws Exception {
        // One question favourite sits beside the three sentence favourites, so four records exist
        // before the star is tapped.
        favourite(0, 1, 1, 0);
        H04FavSentenceFragment screen = sentences();
        FavSentenceAdapter.ItemHolder holder = (FavSentenceAdapter.ItemHolder)
                screen.binding.favorSListRecyclerView.getChildViewHolder(row(screen.binding.favorSListRecyclerView, 0));
        // Tapping the star clears isFavorited on the row and removes one record, taking the store
        // from four to three.
        click(holder.binding.favorIcon);
        assertFalse(screen.adapter.items.get(0).isFavorited);
        await(() -> viewModel.hp0105Records.size() == 3);

        shadowOf(activity).clickMenuItem(R.id.h00_delete_all);
        idle();
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, screen.adapter.getItemCount());
        // nothing is left to play: the player stops and its strip goes
        assertEquals(Player.STATE_IDLE, viewModel.player.getPlaybackState());
        assertEquals(View.GONE, screen.binding.playerController.getRoot().getVisibility());
        // the questions stay
        await(() -> viewModel.hp0105Records.size() == 1 && viewModel.hp0105Records.get(0).qsKbn == 0);
    }

    @Test
    public void sentenceCardWithNoSentencesSaysSo() throws Exception {
        // With no sentence stored the card keeps the entry screen and shows a dialog instead of
        // navigating.
        click(enter().binding.sentenceCardView);
        assertTrue(current() instanceof H04FavEnterFragment);
        assertEquals(text(R.string.HP_3_BT_S_NO_DATA_1), title(dialog()));
    }

    @Test
    public void unlockCardOpensTheShopAndWatchAdsSaysThereAreNoAds() throws Exception {
        H04FavEnterFragment enter = enter();
        click(enter.binding.unlockCardView);
        assertTrue(enter.getChildFragmentManager().findFragmentByTag("SHOP") instanceof ShopDialogFragment);

        click(enter.binding.watchAdsCardView);
        // The no-ads text is checked as the dialog's message, not its title.
        assertEquals(text(R.string.HP_3_BT_NO_REWARD_ADS_2), shadowOf(dialog()).getMessage().toString());
    }
}
