package com.solrotor.jlpt.n4.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.H00QuestionOptBinding;
import app.listeners.PurchaseObserver;
import app.model.QuestionItem;
import app.viewmodel.SharedViewModel;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.solrotor.jlpt.n4.MainActivity;
import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.db.JDatabase;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Custom sets (H02) and tests (H03) from MainActivity's tabs: entry, mock-exam list, test detail, result. */
@RunWith(RobolectricTestRunner.class)
public class H02H03ScreensTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SharedViewModel viewModel;

    @Before
    public void start() {
        JDatabase.instance = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        viewModel = activity.viewModel;
        // the settings row (purchase keys) is written once on first start
        await(() -> !viewModel.settingsList.isEmpty());
    }

    @After
    public void stop() throws InterruptedException {
        controller.pause().stop().destroy();
        // queries still running on Room's four threads end first: one of them would open the file again
        CountDownLatch allBusy = new CountDownLatch(4);
        for (int i = 0; i < 4; i++) {
            ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
                allBusy.countDown();
                try {
                    allBusy.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            });
        }
        allBusy.await();
        // the database opens through an application context Robolectric keeps from the class's
        // first test: drop it, so the next test starts unpaid
        File file = new File(JDatabase.instance.getOpenHelper().getWritableDatabase().getPath());
        JDatabase.instance.close();
        SQLiteDatabase.deleteDatabase(file);
        JDatabase.instance = null;
    }

    /** While set, idle() first pauses the player (see startHeld). */
    private boolean idleHeld;

    private void idle() {
        if (idleHeld) {
            viewModel.player.pause();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Bound by the wall clock, at whose pace a clip's audio track now and then plays out. */
    private static void await(BooleanSupplier done) {
        for (long end = System.nanoTime() + 60_000_000_000L; System.nanoTime() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Clicks the view id (or the row itself, id 0) of a list's row. */
    private void clickRow(int listId, int position, int id) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** A purchase as Google Play reports it (test code only: the billing client here answers unpaid). */
    private void buy(String product, BooleanSupplier bought) throws JSONException {
        String json = "{\"productIds\":[\"cn.bwen.jlpt.n4.tl." + product
                + "\"],\"purchaseState\":1,\"purchaseToken\":\"t\",\"acknowledged\":true}";
        new PurchaseObserver(viewModel).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                List.of(new Purchase(json, "sig")));
        await(bought);
    }

    private String latestDialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    private String string(int id) {
        return activity.getString(id);
    }

    // ---- H02 custom set

    @Test
    public void customSetOfTickedTypeAndExamPlaysInTheQuestionDetail() throws JSONException {
        buy("k07.cpmode01", () -> viewModel.k7Purchased);
        click(R.id.bt_start_h02);
        clickRow(R.id.h02CustomTypeRecyclerView, 0, R.id.h02CustomTypeCheckBox);
        clickRow(R.id.h02CustomYmRecyclerView, 0, R.id.h02CustomYmCheckBox);
        clickRow(R.id.h02CustomYmRecyclerView, 1, R.id.h02CustomYmCheckBox);
        // both exams unlocked are ticked: so are all of them
        assertTrue(((H02CustomFragment) current()).binding.checkBoxB.isChecked());
        startHeld(() -> click(R.id.h02CustomStartCardView));

        assertTrue(current() instanceof H01QuestionDetailFragment);
        assertEquals(7, viewModel.currentMode);
        assertEquals("asset:///201007/N4-2010-07-1-01.mxy",
                viewModel.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(4, viewModel.itemList.size());
        for (QuestionItem question : viewModel.itemList) {
            assertEquals(1, question.problemNo);
            assertEquals("07", question.month);
        }
    }

    @Test
    public void customSetSaysWhatIsMissingAndOpensTheShopWithoutAPurchase() {
        click(R.id.bt_start_h02);
        H02CustomFragment screen = (H02CustomFragment) current();
        click(R.id.h02CustomStartCardView);
        assertEquals(string(R.string.HP_5_BT_Q_NO_TYPE_1), latestDialogTitle());

        // select-all ticks every type, and its box follows
        click(R.id.h02CustomTypeAllCheckBox);
        assertTrue(screen.binding.checkBoxA.isChecked());
        click(R.id.h02CustomStartCardView);
        assertEquals(string(R.string.HP_5_BT_Q_NO_YM_1), latestDialogTitle());

        click(R.id.h02CustomYmAllCheckBox);
        assertTrue(screen.binding.checkBoxB.isChecked());
        click(R.id.h02CustomStartCardView);
        assertNotNull(screen.getChildFragmentManager().findFragmentByTag("SHOP"));
        assertSame(screen, current());
    }

    @Test
    public void customSetWithoutAMatchSaysSo() throws JSONException {
        buy("k01.all01", () -> viewModel.k1Purchased);
        click(R.id.bt_start_h02);
        // the last type (即時応答) of the second exam
        clickRow(R.id.h02CustomTypeRecyclerView, 3, R.id.h02CustomTypeCheckBox);
        clickRow(R.id.h02CustomYmRecyclerView, 1, R.id.h02CustomYmCheckBox);
        // the pool holds the first exam's questions only
        viewModel.hp0102ListAll = viewModel.hp0102ListAll.subList(0, 6);
        click(R.id.h02CustomStartCardView);
        assertEquals(string(R.string.HP_5_BT_Q_NO_QUES_1), latestDialogTitle());
        assertTrue(current() instanceof H02CustomFragment);
    }

    // ---- H03 entry

    @Test
    public void entryShowsItsInfoAndStartsARandomTestOfFive() {
        click(R.id.bt_start_h03);
        click(R.id.h03TestEnterInfo);
        assertEquals(string(R.string.HP_2_INFO_S_0), latestDialogTitle());

        click(R.id.h03TestEnterRandomTest5CardView);
        assertTrue(current() instanceof H03TestDetailFragment);
        assertEquals(5, viewModel.currentMode);
        assertEquals(5, viewModel.itemList.size());
    }

    @Test
    public void randomTestOfTenDrawsTenDifferentQuestions() {
        // the two free exams hold eleven questions
        assertEquals(11, viewModel.hp0102ListAll.size());
        click(R.id.bt_start_h03);
        click(R.id.h03TestEnterRandomTest10CardView);
        assertTrue(current() instanceof H03TestDetailFragment);
        assertEquals(10, viewModel.itemList.size());
        assertEquals(10, viewModel.itemList.stream().map(q -> q.audioFileName).distinct().count());
    }

    // ---- H03 mock-exam list

    @Test
    public void mockListStartsAWholeExamAsATest() {
        click(R.id.bt_start_h03);
        click(R.id.h03TestEnterMockTestCardView);
        assertTrue(current() instanceof H03TestListFragment);
        RecyclerView list = activity.findViewById(R.id.h03TestMockTestRecyclerView);
        // the locked exam (2010/12) is left out without a purchase
        assertEquals(2, list.getAdapter().getItemCount());

        startHeld(() -> clickRow(R.id.h03TestMockTestRecyclerView, 0, 0));
        assertTrue(current() instanceof H03TestDetailFragment);
        assertEquals(6, viewModel.currentMode);
        assertEquals(6, viewModel.itemList.size());
        assertEquals("1/6", text(R.id.h00MockTestDoneTotalTV));
    }

    @Test
    public void lockedMockExamsShowWithAPurchaseSorted() throws JSONException {
        buy("k01.all01", () -> viewModel.k1Purchased);
        click(R.id.bt_start_h03);
        click(R.id.h03TestEnterMockTestCardView);
        RecyclerView list = activity.findViewById(R.id.h03TestMockTestRecyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("07", viewModel.hp0101ListSelected.get(0).month);
        assertEquals("12", viewModel.hp0101ListSelected.get(1).month);
        assertEquals("2011", viewModel.hp0101ListSelected.get(2).year);
    }

    // ---- H03 test detail and result

    /** Opens the first exam as a mock test, its audio held (under Robolectric a clip ends at once). */
    private H03TestDetailFragment startMockExam() {
        click(R.id.bt_start_h03);
        click(R.id.h03TestEnterMockTestCardView);
        startHeld(() -> clickRow(R.id.h03TestMockTestRecyclerView, 0, 0));
        return (H03TestDetailFragment) current();
    }

    /** Runs a click that starts a question, pausing the player before its first clip can end. */
    private void startHeld(Runnable click) {
        // the player's thread waits until the pause stands behind the start, so no clip runs ahead
        ShadowLooper playback = shadowOf(viewModel.player.getPlaybackLooper());
        playback.pause();
        idleHeld = true;
        click.run();
        idleHeld = false;
        playback.unPause();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mockExamDetailShowsTheQuestionTakesAnswersAndEndsOnItsCard() {
        H03TestDetailFragment screen = startMockExam();
        H00QuestionOptBinding question = screen.binding.h00QuestionOpt;
        // 2010/07 question 1: a picture, four options, answer 2
        assertEquals(View.VISIBLE, question.h11OptIconView.getVisibility());
        assertEquals(string(R.string.HP_1_DETAIL_QUES_0), question.h11OptHeaderTitle.getText().toString());
        assertEquals("六時", question.h11OptTitle.getText().toString());

        question.h11QOCard2.performClick();
        // the second question's first card (shown for two-question items)
        question.h11QOCard5.performClick();
        QuestionItem first = viewModel.itemList.get(0);
        assertEquals(2, first.slot1);
        assertTrue(first.isCorrect1);
        assertEquals(1, first.slot2);

        // pause, play, pause (the clips end at once here: all checked before the looper runs,
        // which may then take the clip's end on to the next question)
        View play = activity.findViewById(R.id.exo_play);
        play.performClick();
        assertFalse(viewModel.player.getPlayWhenReady());
        play.performClick();
        assertTrue(viewModel.player.getPlayWhenReady());
        play.performClick();
        assertFalse(viewModel.player.getPlayWhenReady());

        click(R.id.h00MockTestOverCardView);
        assertTrue(current() instanceof H03TestResultFragment);
        // back leaves the result for the list the test was started from, and stays there
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(current() instanceof H03TestListFragment);
    }

    @Test
    public void aQuestionWithTwoSubQuestionsCountsRightOnlyWhenBothAre() {
        H03TestDetailFragment screen = startMockExam();
        for (int i = 1; i < 4; i++) {
            startHeld(() -> click(R.id.exo_next));
        }
        // 2010/07 problem 2-2: what he did (3: cooking), then what he cooked (1: curry)
        H00QuestionOptBinding question = screen.binding.h00QuestionOpt;
        assertEquals(View.VISIBLE, question.h11QOCard5.getVisibility());
        question.h11QOCard3.performClick();
        question.h11QOCard6.performClick();
        assertEquals(0f, viewModel.computeCorrectRatio(), 0f);
        question.h11QOCard5.performClick();
        click(R.id.h00MockTestOverCardView);
        assertEquals("16%", text(R.id.h03TestResultOk));
    }

    @Test
    public void randomTestGoesToTheNextQuestionAndFromTheLastToTheResult() {
        click(R.id.bt_start_h03);
        startHeld(() -> click(R.id.h03TestEnterRandomTest5CardView));
        H03TestDetailFragment screen = (H03TestDetailFragment) current();

        // the speed panel opens and closes
        click(R.id.h00TestModeSpdChangeCardView);
        assertEquals(View.VISIBLE, screen.binding.h00PlayerController.sentenceLayout.getVisibility());
        click(R.id.h00SpdChgCVXB);
        assertEquals(View.GONE, screen.binding.h00PlayerController.sentenceLayout.getVisibility());

        for (int i = 1; i < 5; i++) {
            startHeld(() -> click(R.id.exo_next));
            assertEquals(i, viewModel.currentItemIndex);
        }
        click(R.id.exo_next);
        assertTrue(current() instanceof H03TestResultFragment);
    }

    @Test
    public void resultShowsTheScoreAndEachRowOpensItsQuestion() {
        H03TestDetailFragment screen = startMockExam();
        screen.binding.h00QuestionOpt.h11QOCard2.performClick();
        click(R.id.h00MockTestOverCardView);

        // one of six right
        assertEquals("16%", text(R.id.h03TestResultOk));
        assertEquals("84%", text(R.id.h03TestResultNg));
        RecyclerView rows = activity.findViewById(R.id.h03TestResultRecyclerView);
        assertEquals(6, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals(R.drawable.ic_cm_opt_ok, iconOf(rows, 0));
        assertEquals(R.drawable.ic_cm_opt_ng, iconOf(rows, 1));

        startHeld(() -> clickRow(R.id.h03TestResultRecyclerView, 1, 0));
        assertTrue(current() instanceof H01QuestionDetailFragment);
        assertEquals(1, viewModel.currentItemIndex);
        // the detail is opened under the tapped row's title
        assertEquals(viewModel.itemList.get(1).title, NavHostFragment.findNavController(current())
                .getCurrentBackStackEntry().getArguments().getString("questionTitle"));
    }

    private static int iconOf(RecyclerView rows, int position) {
        ImageView icon = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.h03TestResultAnswerImg);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aTestThePlayerRanToItsEndShowsItsResultAndTheNextTestStartsAfresh() {
        click(R.id.bt_start_h03);
        click(R.id.h03TestEnterRandomTest5CardView);
        // the clips end one after the other; then the screen moves on by itself
        await(() -> current() instanceof H03TestResultFragment);
        assertFalse(viewModel.isTestPlaying);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(current() instanceof H03TestEnterFragment);

        click(R.id.bt_start_h03);
        startHeld(() -> click(R.id.h03TestEnterRandomTest5CardView));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(current() instanceof H03TestDetailFragment);
    }
}
