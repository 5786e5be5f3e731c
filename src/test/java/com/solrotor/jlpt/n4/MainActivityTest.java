/*
 * Robolectric tests of MainActivity running its navigation graph, SharedViewModel and JDatabase.
 * They cover the five bottom tabs, the test list rows with their lock and open buttons, the store
 * cards, the settings row written on first start, and database writes reaching the view model.
 * start resets the view-model factory singleton and the database instance before building the
 * activity. settle alternates short main-looper idles with real sleeps so Room's background work
 * and its posted LiveData arrive. stop settles around tearing the activity down, then closes the
 * database. current and row find the shown fragment and a laid-out list row's binding.
 */
package com.solrotor.jlpt.n4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solrotor.jlpt.n4.db.JDatabase;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H01TestListFragment;
import com.solrotor.jlpt.n4.ui.H02CustomFragment;
import com.solrotor.jlpt.n4.ui.H03TestEnterFragment;
import com.solrotor.jlpt.n4.ui.H04FavEnterFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.binding.FragmentH01TestListItemBinding;
import app.data.entity.DateCountRecord;
import app.data.entity.SettingsEntry;
import app.viewmodel.SharedViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The start (issue 4): MainActivity, its tabs, the test list and the data that reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        freshApp();
        // setup moves the activity through create, start and resume and makes it visible. settle
        // then lets the first database reads reach the view model.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    @After
    public void stop() {
        // the screens' database writes run on Dispatchers.IO: let them land before the next test
        settle();
        // Settling again after destroy lets work started while tearing down finish before the
        // database is closed below.
        controller.pause().stop().destroy();
        settle();
        JDatabase.instance.close();
        JDatabase.instance = null;
    }

    /**
     * Each test gets its own database: the view-model factory keeps the first test's application
     * (whose files the database would be opened in), and SharedViewModel keeps the database.
     */
    public static void freshApp() throws Exception {
        // The field name must match the lifecycle library's private singleton field. Otherwise
        // NoSuchFieldException is thrown and the test fails in setup.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        JDatabase.instance = null;
    }

    /** Lets Room's background writes and the LiveData they fire reach the main thread. */
    static void settle() {
        // Each call runs 30 rounds of 10 ms looper time plus a 10 ms sleep, about 300 ms, giving
        // the IO dispatcher real time to finish.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The InterruptedException is wrapped so settle can be called from the lifecycle
                // methods and tests without a throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the destination currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private FragmentH01TestListItemBinding row(int position) {
        RecyclerView list = ((H01TestListFragment) current()).binding.testListRecyclerView;
        // Robolectric does not lay out the list by itself, so it is measured and laid out over a
        // 1080 by 4000 area. Without this, findViewHolderForAdapterPosition would return null for
        // the rows the tests read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The binding is read back from the item view's tag, set when the adapter inflated the
        // row.
        return androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void opensOnTheTestListUnderFiveTabsThatOpenTheirScreensAndHideOnInnerScreens() {
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        assertEquals(5, navView.getMenu().size());
        assertTrue(current() instanceof H01TestListFragment);
        assertEquals(View.VISIBLE, navView.getVisibility());

        // The order ends on the h01 tab, so the loop leaves the test list showing for the row
        // click below.
        int[] tabs = {R.id.bt_start_h02, R.id.bt_start_h03, R.id.bt_start_h04, R.id.bt_start_h05, R.id.bt_start_h01};
        Class<?>[] screens = {H02CustomFragment.class, H03TestEnterFragment.class, H04FavEnterFragment.class,
                H05SettingsFragment.class, H01TestListFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            navView.findViewById(tabs[i]).performClick();
            settle();
            assertEquals(screens[i], current().getClass());
            assertEquals(View.VISIBLE, navView.getVisibility());
        }

        // Clicking an open exam's lock button goes to the question list, an inner screen where the
        // bottom navigation is GONE.
        row(0).lockButton.performClick();
        settle();
        assertEquals(R.id.h1QuestionList, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals(View.GONE, navView.getVisibility());
    }

    @Test
    public void listsTheExamsFromTheAssetsWithTheLockedOneLockedAndStudyProgressInColour() {
        SharedViewModel viewModel = activity.viewModel;
        // The list shows three exams, and eleven questions are loaded in total.
        assertEquals(3, ((H01TestListFragment) current()).adapter.getItemCount());
        assertEquals(11, viewModel.hp0102ListAll.size());

        // Row 0 is the open 2010 exam: the card shows, the locked layout is gone, and the card is
        // white while nothing has been studied.
        FragmentH01TestListItemBinding open = row(0);
        assertEquals("2010", open.item.year);
        assertEquals(View.VISIBLE, open.cardView.getVisibility());
        assertEquals(View.GONE, open.lockedLayout.getVisibility());
        assertEquals(activity.getColor(R.color.white), open.cardView.getCardBackgroundColor().getDefaultColor());
        // Row 1 is the locked exam, whose card is hidden behind the locked layout.
        FragmentH01TestListItemBinding locked = row(1);
        assertEquals("12", locked.item.month);
        assertEquals(View.GONE, locked.cardView.getVisibility());
        assertEquals(View.VISIBLE, locked.lockedLayout.getVisibility());

        // playing a question of the open exam makes it the exam being studied
        open.openButton.performClick();
        settle();
        assertTrue(current() instanceof H01QuestionDetailFragment);
        activity.onBackPressed();
        settle();
        // After returning from the detail screen there is one studied-exam record, and row 0's
        // card turns to the test_list_pg_050 colour.
        assertEquals(1, viewModel.hp0101Records.size());
        assertEquals(activity.getColor(R.color.test_list_pg_050), row(0).cardView.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void firstStartStoresRandomKeysThatALaterStartReadsBackWithNothingBought() throws Exception {
        // The first start wrote exactly one settings row, with five-digit pd1 and pd2 and an empty
        // iapK1.
        List<SettingsEntry> rows = activity.viewModel.settingsList;
        assertEquals(1, rows.size());
        String prefix = rows.get(0).pd1;
        assertTrue(prefix.matches("\\d{5}"));
        assertTrue(rows.get(0).pd2.matches("\\d{5}"));
        assertEquals("", rows.get(0).iapK1);

        controller.pause().stop().destroy();
        // The store is cleared, so the next activity gets a new SharedViewModel that must read the
        // stored row back rather than keep the old one.
        activity.getViewModelStore().clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        SharedViewModel viewModel = activity.viewModel;
        assertEquals(1, viewModel.settingsList.size());
        // The new view model's prefix equals the stored pd1, and no product counts as bought.
        assertEquals(prefix, viewModel.getIapPrefix());
        assertFalse(viewModel.k1Purchased || viewModel.k2Purchased || viewModel.k3Purchased || viewModel.k4Purchased
                || viewModel.k5Purchased || viewModel.k6Purchased || viewModel.k7Purchased);
    }

    @Test
    public void lockedRowsOpenTheShopAndOpenRowsLoadTheirExam() {
        FragmentH01TestListItemBinding locked = row(1);
        // A locked row's lock button adds a fragment tagged SHOP as a child of the list, and the
        // list stays the current destination.
        locked.lockButton.performClick();
        settle();
        assertNotNull(current().getChildFragmentManager().findFragmentByTag("SHOP"));
        assertTrue(current() instanceof H01TestListFragment);

        row(0).lockButton.performClick();
        settle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.h1QuestionList, nav.getCurrentDestination().getId());
        // The open exam loads its six questions, all from month 07.
        assertEquals(6, activity.viewModel.itemList.size());
        assertEquals("07", activity.viewModel.itemList.get(0).month);

        nav.popBackStack();
        settle();
        // After popping back to the list, the open button goes straight to the question detail,
        // titled with the exam's year, month and 問題.
        row(0).openButton.performClick();
        settle();
        assertEquals(R.id.h1QuestionDetail, nav.getCurrentDestination().getId());
        assertTrue(activity.getSupportActionBar().getTitle().toString().startsWith("2010年07月 問題"));
    }

    @Test
    public void storeCardsOpenTheirStorePages() {
        H01TestListFragment list = (H01TestListFragment) current();
        // Each card is paired by index with the package prefix its store page must start with. The
        // last prefix ends in a dot, so it matches any app under that name.
        CardView[] cards = {list.binding.n5CardView, list.binding.n3CardView, list.binding.n2CardView, list.binding.moreAppsCardView};
        String[] pages = {"com.example.jlpt.n5", "com.example.jlpt.n3", "com.example.jlpt.n2", "com.example.jlpt."};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            // Robolectric records the started intent instead of launching it, so the ACTION_VIEW
            // target can be checked.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getDataString(), intent.getDataString().startsWith("https://play.google.com/store/apps/details?id=" + pages[i]));
        }
    }

    @Test
    public void databaseChangesReachTheViewModelThroughTheObservers() throws Exception {
        SharedViewModel viewModel = activity.viewModel;
        // No done-count record exists before the write below.
        assertEquals(0, viewModel.hp0104Records.size());
        // runBlocking on the IO dispatcher waits for the insert. settle then lets the LiveData
        // observers update hp0104Records and the 2010 exam's progress text.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> viewModel.getRepository().getDao()
                .saveCount(new DateCountRecord(0, "2010", "07", 1, 1, 1, "2026-12-16 00:00:00"), continuation));
        settle();
        assertEquals(1, viewModel.hp0104Records.size());
        assertNotEquals("0%", viewModel.hp0101ListAll.get(0).progressDisp);
    }
}
