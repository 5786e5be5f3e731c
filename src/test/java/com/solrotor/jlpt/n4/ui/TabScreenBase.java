package com.solrotor.jlpt.n4.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.entity.DetailedRecord;
import app.viewmodel.SharedViewModel;

import com.solrotor.jlpt.n4.MainActivity;
import com.solrotor.jlpt.n4.MainActivityTest;
import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.db.JDatabase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app started as the user starts it, with the helpers the screen tests of the H04/H05 tabs share. */
abstract class TabScreenBase {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    SharedViewModel viewModel;

    @Before
    public void start() throws Exception {
        MainActivityTest.freshApp();
        restart();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        JDatabase.instance.close();
    }

    /** A new start: the activity (and its view model) made again over the same database. */
    void restart() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        viewModel = activity.viewModel;
        // the first start stores the settings row; every screen reads the settings from it
        await(() -> !viewModel.settingsList.isEmpty());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock and the database's threads run until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps a tab of the bottom bar and returns its screen. */
    Fragment tab(int id) {
        activity.findViewById(id).performClick();
        idle();
        return current();
    }

    void click(View view) {
        view.performClick();
        idle();
    }

    /** Lays a list out so that its rows exist, and returns row i. */
    static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(i);
    }

    String text(int id) {
        return activity.getString(id);
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static CharSequence title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle();
    }

    /** The first row of a query on the app's database, its columns joined by commas ("" without a row). */
    static String query(String sql) {
        try (Cursor cursor = JDatabase.instance.getOpenHelper().getReadableDatabase().query(sql)) {
            StringBuilder row = new StringBuilder();
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : ",").append(cursor.getString(i));
                }
            }
            return row.toString();
        }
    }

    /** Stores a favourite of an exam (kind 0 question, 1 sentence) and waits until the app sees it. */
    void favourite(int kind, int problem, int question, int line) throws Exception {
        favourite(kind, problem, question, line, "2010", "07");
    }

    void favourite(int kind, int problem, int question, int line, String year, String month) throws Exception {
        int before = viewModel.hp0105Records.size();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.getRepository().insertFavorite(
                new DetailedRecord(0, kind, year, month, problem, question, line, "2024-01-01 00:00:00"), c));
        await(() -> viewModel.hp0105Records.size() == before + 1);
    }
}
