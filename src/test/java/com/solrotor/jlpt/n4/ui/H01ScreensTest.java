/*
 * Drives the question list and question detail of the 2010/07 exam through a real MainActivity,
 * its database and its shared player. Each test starts from freshApp and waits until the settings
 * row has been stored and read back. Tests act through taps, then wait on the view model or on row
 * counts read straight from M01 (done marks) and H02 (favourites). idle advances the looper clock
 * so that delayed work runs, while settle only runs what is already due; holdAt pins the player
 * and tick steps the line ticker. Database writes made by the tests themselves run on a separate
 * thread, which is joined before the test goes on.
 */
package com.solrotor.jlpt.n4.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractCheckableItemBinding;
import app.binding.FragmentH01QuestionDetailScriptItemBinding;
import app.handlers.QuestionListAdapter;
import app.handlers.ScriptAdapter;
import app.data.entity.SettingsEntry;
import app.model.QuestionItem;
import app.handlers.ShopDialogFragment;
import app.viewmodel.SharedViewModel;

import com.solrotor.jlpt.n4.MainActivity;
import com.solrotor.jlpt.n4.MainActivityTest;
import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.db.JDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 5: the question list and the question detail, reached from the test list of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class H01ScreensTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SharedViewModel viewModel;

    @Before
    public void start() throws Exception {
        // freshApp runs before the activity is built, so each test's start is a first start, and
        // that first start stores the settings row awaited below.
        MainActivityTest.freshApp();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        viewModel = activity.viewModel;
        // the first start stores the settings row, then loads it
        await(() -> !viewModel.settingsList.isEmpty());
    }

    @After
    public void stop() {
        // The activity is torn down and its posted work run while the database is still open; only
        // then is the database closed and the static instance cleared for the next test.
        controller.pause().stop().destroy();
        settle();
        JDatabase.instance.close();
        JDatabase.instance = null;
    }

    /** Lets the main looper, its clock and the database threads run for a while. */
    private static void idle() {
        // Eight rounds of 50 ms of looper time, 400 ms in all, with 160 ms of real sleep for the
        // database threads.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs what is due on the main looper, without moving the clock, while the database threads work. */
    private static void settle() {
        // idle() here runs only what is due now, so timed work such as the line ticker does not
        // fire; the six 30 ms sleeps give the database threads 180 ms.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void await(BooleanSupplier done) {
        // At most 200 rounds of idle, about 80 s of looper time and 32 s of real sleep; then the
        // check is made once more and fails with "timed out".
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T screen() {
        // The shown screen is the primary navigation fragment of the nav host's child manager; the
        // cast is unchecked, so a wrong type fails only where the caller assigns the result.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds holders only in a layout pass, and findViewHolderForAdapterPosition
        // returns null for a row that was not laid out; the exact 1080×4000 pass gives room for
        // the rows these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the list button of the open exam (2010/07) on the test list. */
    private H01QuestionListFragment openQuestionList() {
        H01TestListFragment tests = screen();
        row(tests.binding.testListRecyclerView, 0).findViewById(R.id.h01TestListItemListCV).performClick();
        // idle lets the navigation complete before screen() reads the new fragment.
        idle();
        return screen();
    }

    /**
     * Opens a question from the list. Under Robolectric the audio runs through in a moment, so the
     * player repeats the one question (loop mode 1) instead of moving on to the next.
     */
    private H01QuestionDetailFragment openQuestion(int position) {
        H01QuestionListFragment list = openQuestionList();
        // Set before the tap, so the mode is already in place when the question starts playing.
        viewModel.saveLoopMode(1);
        questionRow(list, position).titleText.performClick();
        settle();
        return screen();
    }

    private static AbstractCheckableItemBinding questionRow(H01QuestionListFragment list, int position) {
        // Called only for its layout pass; the holder is then looked up again to reach its
        // binding.
        row(list.binding.recyclerView, position);
        return ((QuestionListAdapter.QuestionViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(position)).binding;
    }

    private static FragmentH01QuestionDetailScriptItemBinding scriptRow(H01QuestionDetailFragment detail, int position) {
        row(detail.binding.entryList, position);
        return ((ScriptAdapter.ScriptViewHolder) detail.binding.entryList.findViewHolderForAdapterPosition(position)).binding;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int cardColor(View root, int id) {
        return ((CardView) root.findViewById(id)).getCardBackgroundColor().getDefaultColor();
    }

    private int color(int id) {
        return activity.getResources().getColor(id, activity.getTheme());
    }

    /** Holds the shared player at a position (paused by the player itself, so the screen still counts it as playing). */
    private void holdAt(long millis) {
        // Up to twenty tries, since a seek may not have landed when settle returns; a try counts
        // only when the player is both paused and exactly at millis.
        for (int i = 0; i < 20; i++) {
            viewModel.player.pause();
            viewModel.player.seekTo(millis);
            settle();
            if (!viewModel.player.getPlayWhenReady() && viewModel.player.getCurrentPosition() == millis) {
                return;
            }
        }
        throw new AssertionError("the player did not hold");
    }

    /** Moves the clock past the next ticks of the line-follow ticker (500 ms). */
    private static void tick() {
        // 600 ms is longer than the 500 ms period, so at least one tick falls inside it; settle
        // then runs what that tick posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settle();
    }

    /** Picks an item of the options menu as the toolbar does. */
    private void menu(int id) {
        // The item comes from Robolectric's copy of the built options menu, and onMenuItemSelected
        // with FEATURE_OPTIONS_PANEL is the path a toolbar item tap takes.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(activity).getOptionsMenu().findItem(id));
        settle();
    }

    private static long count(String sql, Object... args) {
        try (Cursor c = JDatabase.instance.getOpenHelper().getReadableDatabase().query(sql, args)) {
            // count(*) yields a single row, read from column 0; the try block closes the cursor.
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /** The done marks (M01 rows) of one question of 2010/07, or of the whole exam with no question. */
    private long doneRows(int... question) {
        // With no argument the whole exam is counted. With one, the index picks an item of
        // itemList, whose problemNo and questionNo are matched against M01's no1 and no2; for
        // example, doneRows(1) counts the marks of the second question.
        if (question.length == 0) {
            return count("SELECT count(*) FROM M01 WHERE year = '2010' AND month = '07'");
        }
        QuestionItem item = viewModel.itemList.get(question[0]);
        return count("SELECT count(*) FROM M01 WHERE year = '2010' AND month = '07' AND no1 = ? AND no2 = ?",
                item.problemNo, item.questionNo);
    }

    private static long favouriteRows(int kind) {
        // Kind 0 is a question and kind 1 a script line, as the favourite test shows; rows from
        // other exams are not counted.
        return count("SELECT count(*) FROM H02 WHERE qsKbn = ? AND year = '2010' AND month = '07'", kind);
    }

    /** Changes the stored settings row, as the settings screen does; the app then reads it back. */
    private void storeSettings(Consumer<SettingsEntry> change) throws InterruptedException {
        // The loaded entry is changed in place, then written by the repository's suspend
        // updateSettings inside runBlocking on its own thread; join makes sure the write has
        // finished before the caller waits for the app to read it back.
        SettingsEntry entry = viewModel.settingsList.get(0);
        change.accept(entry);
        Thread writer = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> viewModel.getRepository().updateSettings(entry, continuation));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        writer.start();
        writer.join();
    }

    /** Ten favourites of each kind already stored, for questions of the other exam. */
    private static void fillFavourites() throws InterruptedException {
        // Writes straight through the open helper in one transaction: ten rows for each of kinds 0
        // and 1, with question numbers 1 to 10 of 2010/12. Both kinds are then at ten, while
        // favouriteRows for 2010/07 stays at zero.
        Thread writer = new Thread(() -> JDatabase.instance.runInTransaction(() -> {
            for (int i = 1; i <= 10; i++) {
                for (int kind = 0; kind < 2; kind++) {
                    JDatabase.instance.getOpenHelper().getWritableDatabase().execSQL(
                            "INSERT INTO H02 (qsKbn, year, month, no1, no2, scriptIndex, date) VALUES (?, '2010', '12', 1, ?, 0, '')",
                            new Object[] {kind, i});
                }
            }
        }));
        writer.start();
        writer.join();
        idle();
    }

    @Test
    public void questionListShowsDoneMarksAndKeepsTicksInM01() {
        H01QuestionListFragment list = openQuestionList();
        assertEquals(6, list.adapter.getItemCount());
        assertEquals("2010年07月 問題1-1番", questionRow(list, 0).titleText.getText().toString());
        CheckBox box = questionRow(list, 1).checkBox;
        assertFalse(box.isChecked());
        box.performClick();
        // The tick is stored in the background, so the test waits for the M01 row before checking
        // the item.
        await(() -> doneRows(1) == 1);
        assertTrue(viewModel.itemList.get(1).isDone);
        // the mark comes back from M01 when the list opens again, and unticking removes it
        activity.onBackPressed();
        idle();
        list = openQuestionList();
        box = questionRow(list, 1).checkBox;
        assertTrue(box.isChecked());
        box.performClick();
        await(() -> doneRows(1) == 0);
        assertFalse(viewModel.itemList.get(1).isDone);
    }

    @Test
    public void aQuestionOpensWithItsTitleAudioAndFourTabs() {
        H01QuestionDetailFragment detail = openQuestion(0);
        View root = detail.binding.getRoot();
        assertEquals("2010年07月 問題1-1番", activity.getSupportActionBar().getTitle().toString());
        assertTrue(viewModel.isPlayingLiveData.getValue());
        assertTrue(viewModel.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("N4-2010-07-1-01.mxy"));
        // Holds the player near the start, so the position the tabs read stays put while they are
        // checked.
        holdAt(100);
        // tab 0: the script lines
        detail.binding.timeStartText.performClick();
        assertEquals(View.VISIBLE, detail.binding.entryList.getVisibility());
        assertEquals(4, detail.scriptAdapter.getItemCount());
        assertEquals("二人は何時に会いますか。", scriptRow(detail, 0).txtLabel.getText().toString());
        // tab 1: the question sheet
        detail.binding.timeEndText.performClick();
        assertEquals(View.VISIBLE, detail.binding.scrollView.getVisibility());
        assertEquals(View.GONE, detail.binding.sentenceLayout.getVisibility());
        assertEquals("六時半", text(root, R.id.h01QuestionScriptQ1Opt2));
        assertNotNull(((ImageView) root.findViewById(R.id.h01QuestionScriptQ1Img)).getDrawable());
        // tab 2: the line under the position, above the question sheet
        detail.binding.speedText.performClick();
        // Tab 2 shows the line under the player position only after the ticker runs, hence the
        // tick before the checks.
        tick();
        assertEquals(View.VISIBLE, detail.binding.sentenceLayout.getVisibility());
        assertEquals("二人は何時に会いますか。", detail.binding.titleText.getText().toString());
        // tab 3: the explanation
        detail.binding.jpText.performClick();
        assertEquals(View.VISIBLE, detail.binding.sentenceList.getVisibility());
        // Lays the explanation list out so that row 1 has a holder.
        row(detail.binding.sentenceList, 1);
        assertTrue(((TextView) detail.binding.sentenceList.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.h01JxTitleSubTitle)).getText().toString().startsWith("听清两人最后商定的见面时间"));
        assertEquals(3, viewModel.selectedTab);
    }

    /** Opens the script tab and returns the positions it is scrolled to from then on. */
    private List<Integer> scriptTabScrolls(H01QuestionDetailFragment detail) {
        detail.binding.timeStartText.performClick();
        List<Integer> scrolls = new ArrayList<>();
        // Installed after the tab opens: this manager records each smooth-scroll target instead of
        // scrolling, so the returned list fills as the screen follows the audio.
        detail.binding.entryList.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
                scrolls.add(position);
            }
        });
        return scrolls;
    }

    @Test
    public void theLineUnderThePositionIsHighlightedAndScrolledTo() {
        // the first settings: auto-scroll on, line colour 1
        assertTrue(viewModel.autoScroll && viewModel.showScriptColor && viewModel.colorMode == 1);
        H01QuestionDetailFragment detail = openQuestion(0);
        List<Integer> scrolls = scriptTabScrolls(detail);
        // The start of script line index 1 plus 100 ms falls inside that line; the tick lets the
        // ticker move the highlight there.
        holdAt(viewModel.hp0103List.get(1).lrcStartTime + 100);
        tick();
        assertEquals(1, (int) viewModel.selectedIndexLiveData.getValue());
        assertEquals(color(R.color.script_fg_color_001), scriptRow(detail, 1).txtLabel.getCurrentTextColor());
        assertEquals(color(R.color.black_to_white), scriptRow(detail, 0).txtLabel.getCurrentTextColor());
        // The last scroll request is the highlighted line, so that line was scrolled into view.
        assertEquals(Integer.valueOf(1), scrolls.get(scrolls.size() - 1));
        holdAt(viewModel.hp0103List.get(3).lrcStartTime + 100);
        tick();
        assertEquals(color(R.color.script_fg_color_001), scriptRow(detail, 3).txtLabel.getCurrentTextColor());
        assertEquals(color(R.color.black_to_white), scriptRow(detail, 1).txtLabel.getCurrentTextColor());
        assertEquals(Integer.valueOf(3), scrolls.get(scrolls.size() - 1));
    }

    @Test
    public void theHighlightFollowsAgainAfterAPauseWithoutAutoScroll() throws InterruptedException {
        storeSettings(entry -> entry.jzAutoScroll = false);
        await(() -> !viewModel.autoScroll);
        H01QuestionDetailFragment detail = openQuestion(0);
        List<Integer> scrolls = scriptTabScrolls(detail);
        View play = detail.binding.getRoot().findViewById(R.id.exo_play);
        // exo_play toggles the player: this click pauses it and the next one resumes it.
        play.performClick();
        assertFalse(viewModel.isPlayingLiveData.getValue());
        // paused (wherever the audio had got to), the highlight stays on its line
        int held = viewModel.selectedIndexLiveData.getValue();
        int line = held == 2 ? 1 : 2;
        holdAt(viewModel.hp0103List.get(line).lrcStartTime + 100);
        tick();
        assertEquals(held, (int) viewModel.selectedIndexLiveData.getValue());
        play.performClick();
        assertTrue(viewModel.isPlayingLiveData.getValue());
        holdAt(viewModel.hp0103List.get(line).lrcStartTime + 100);
        tick();
        assertEquals(line, (int) viewModel.selectedIndexLiveData.getValue());
        // With auto-scroll off, the highlight still follows, but no scroll is ever requested.
        assertTrue(scrolls.isEmpty());
    }

    /** The question tab of a question, its player held at the start. */
    private View questionSheet(int position) {
        H01QuestionDetailFragment detail = openQuestion(position);
        holdAt(0);
        detail.binding.timeEndText.performClick();
        return detail.binding.getRoot();
    }

    @Test
    public void choosingAnOptionMarksItRightOrWrong() {
        View root = questionSheet(0);
        assertEquals(View.INVISIBLE, root.findViewById(R.id.h01QuestionScriptQ1Opt1Img).getVisibility());
        // option 2 (六時半) is the answer: choose option 1 first
        root.findViewById(R.id.h01QuestionScriptQ1Opt1Card).performClick();
        // slot1 holds the chosen option of the first sub-question, numbered from 1; 0 means no
        // choice, as the second sub-question test shows.
        assertEquals(1, viewModel.itemList.get(0).slot1);
        assertEquals("二人は何時に会いますか。", text(root, R.id.h01QuestionScriptQ1Title));
        assertEquals(color(R.color.opt_ng), cardColor(root, R.id.h01QuestionScriptQ1Opt1Card));
        assertEquals(View.VISIBLE, root.findViewById(R.id.h01QuestionScriptQ1Opt1Img).getVisibility());
        root.findViewById(R.id.h01QuestionScriptQ1Opt2Card).performClick();
        assertEquals(2, viewModel.itemList.get(0).slot1);
        assertEquals(color(R.color.opt_ok), cardColor(root, R.id.h01QuestionScriptQ1Opt2Card));
        // Only the latest choice is marked: option 1's card goes back to the row colour and its
        // mark is hidden.
        assertEquals(color(R.color.row_bg_color), cardColor(root, R.id.h01QuestionScriptQ1Opt1Card));
        assertEquals(View.INVISIBLE, root.findViewById(R.id.h01QuestionScriptQ1Opt1Img).getVisibility());
    }

    @Test
    public void theSecondSubQuestionIsAnsweredOnItsOwnCards() {
        // 2010/07 problem 2-2 asks a second question: what he cooked (1: カレー)
        View root = questionSheet(3);
        assertEquals(View.VISIBLE, root.findViewById(R.id.h01DetailQuestion2Layout).getVisibility());
        root.findViewById(R.id.h01QuestionScriptQ2Opt1Card).performClick();
        assertEquals(1, viewModel.itemList.get(3).slot2);
        assertEquals(0, viewModel.itemList.get(3).slot1);
        assertEquals("男の人は何を作りましたか。", text(root, R.id.h01QuestionScriptQ2Title));
        assertEquals("カレー", text(root, R.id.h01QuestionScriptQ2Opt1));
        assertEquals(color(R.color.opt_ok), cardColor(root, R.id.h01QuestionScriptQ2Opt1Card));
    }

    @Test
    public void theQuestionAndAScriptLineBecomeFavourites() {
        H01QuestionDetailFragment detail = openQuestion(0);
        holdAt(0);
        detail.binding.timeStartText.performClick();
        menu(R.id.h00_question_favorite);
        await(() -> favouriteRows(0) == 1);
        assertTrue(viewModel.itemList.get(0).isFavorite);
        assertEquals(activity.getString(R.string.HP_1_DETAIL_FAV_Q_ADD_OK), ShadowToast.getTextOfLatestToast());
        // imgLeft of script row 2 is its favourite toggle, and tapping it stores an H02 row of
        // kind 1.
        scriptRow(detail, 2).imgLeft.performClick();
        await(() -> favouriteRows(1) == 1);
        assertTrue(viewModel.hp0103List.get(2).isFavorited);
        assertEquals(activity.getString(R.string.HP_1_DETAIL_FAV_S_ADD_OK), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void atTenFavouritesWithoutAPurchaseTheLimitDialogOffersTheShop() throws InterruptedException {
        fillFavourites();
        // Robolectric makes bindService fail for this action, so the app cannot bind the billing
        // service during the test.
        shadowOf(activity.getApplication()).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
        H01QuestionDetailFragment detail = openQuestion(0);
        holdAt(0);
        detail.binding.timeStartText.performClick();
        // Ten favourites from 2010/12 are enough to block one from 2010/07, so the limit counts
        // across exams; without a purchase, the menu shows the limit dialog instead of storing the
        // favourite.
        menu(R.id.h00_question_favorite);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.HP_1_DETAIL_Q_LMT_UP_1), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The dialog's positive button opens the shop as a child fragment of the detail, tagged
        // SHOP.
        assertTrue(detail.getChildFragmentManager().findFragmentByTag("SHOP") instanceof ShopDialogFragment);
        assertFalse(viewModel.itemList.get(0).isFavorite);
        // a script line: the same limit, the same way to the shop
        ((ShopDialogFragment) detail.getChildFragmentManager().findFragmentByTag("SHOP")).dismiss();
        settle();
        scriptRow(detail, 1).imgLeft.performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.HP_1_DETAIL_S_LMT_UP_1), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(detail.getChildFragmentManager().findFragmentByTag("SHOP") instanceof ShopDialogFragment);
        assertFalse(viewModel.hp0103List.get(1).isFavorited);
        assertEquals(0, favouriteRows(0) + favouriteRows(1));
    }

    @Test
    public void resetAllClearsTheDoneMarksAfterTheConfirm() {
        H01QuestionListFragment list = openQuestionList();
        questionRow(list, 2).checkBox.performClick();
        questionRow(list, 3).checkBox.performClick();
        await(() -> doneRows(2) + doneRows(3) == 2);
        menu(R.id.h01_question_list_reset_all);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(2, doneRows(2) + doneRows(3));
        menu(R.id.h01_question_list_reset_all);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(viewModel.itemList.get(2).isDone || viewModel.itemList.get(3).isDone);
        assertFalse(questionRow(list, 2).checkBox.isChecked());
        // The deletion runs in the background; doneRows() with no argument checks that the whole
        // exam is clear.
        await(() -> doneRows() == 0);
    }

    @Test
    public void fontSizeAndDetailTabFromTheSettingsApply() {
        activity.findViewById(R.id.bt_start_h05).performClick();
        idle();
        H05SettingsFragment settings = screen();
        // A size of 20 is applied in sp, so the title text measures 20 times scaledDensity in
        // pixels; detail tab 2 opens the sentence layout at the height qs_top_script_height_4.
        settings.setTextSize(20f);
        settings.setDetailSelect(2);
        // Returns to the tests tab, where openQuestion expects to find the test list.
        activity.findViewById(R.id.bt_start_h01).performClick();
        idle();
        H01QuestionDetailFragment detail = openQuestion(0);
        assertEquals(View.VISIBLE, detail.binding.sentenceLayout.getVisibility());
        assertEquals(20f * activity.getResources().getDisplayMetrics().scaledDensity, detail.binding.titleText.getTextSize(), 0.01f);
        assertEquals((int) activity.getResources().getDimension(R.dimen.qs_top_script_height_4), detail.binding.sentenceLayout.getLayoutParams().height);
    }
}
