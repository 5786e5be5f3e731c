package com.solrotor.jlpt.n4.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PurchaseObserver;
import app.viewmodel.SharedViewModel;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.solrotor.jlpt.n4.MainActivity;
import com.solrotor.jlpt.n4.MainActivityTest;
import com.solrotor.jlpt.n4.R;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

/** The app from MainActivity, driven as a user does: tabs, rows and buttons. */
public abstract class ScreenTest {
    protected MainActivity activity;
    protected SharedViewModel vm;

    @Before
    public void freshApp() throws Exception {
        MainActivityTest.freshApp();
        // frames move the clock little: audio, which runs far faster than the clock here, plays in await
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
    }

    protected void start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        vm = activity.getViewModel();
        // the first start stores the settings row (purchase keys among them)
        await(() -> !vm.settingsList.isEmpty());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper and its clock (the player's thread waits on it) until done holds. Now and
     * then a clip's audio track plays out at the wall clock's pace instead, so the bound is a minute
     * of that.
     */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.nanoTime() + 60_000_000_000L; System.nanoTime() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(2);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    protected Fragment current() {
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected int destination() {
        return host().getNavController().getCurrentDestination().getId();
    }

    protected <T extends View> T view(int id) {
        return current().requireView().findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    protected void tab(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The row of a list at that position, once the list has it. */
    protected static View row(RecyclerView list, int position) throws InterruptedException {
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > position;
        });
        return list.getChildAt(position);
    }

    /** The first exam's question detail through the test list's play button. */
    protected H01QuestionDetailFragment openQuestionDetail() throws InterruptedException {
        row(activity.findViewById(R.id.h01TestListRecyclerView), 0).findViewById(R.id.h01TestListItemPlayCV).performClick();
        idle();
        return (H01QuestionDetailFragment) current();
    }

    /** A purchase as Play reports it (test code only: nothing in the app passes a purchase check). */
    protected void buy(String product) throws InterruptedException {
        String json = "{\"productIds\":[\"cn.bwen.jlpt.n4.tl." + product + "\"],\"purchaseState\":1,"
                + "\"purchaseToken\":\"t\",\"acknowledged\":true}";
        new PurchaseObserver(vm).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                List.of(new Purchase(json, "sig")));
    }
}
