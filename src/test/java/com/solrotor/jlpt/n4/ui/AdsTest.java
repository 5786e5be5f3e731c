/*
 * Checks the app's ad handling with Robolectric shadows that turn MobileAds.initialize,
 * AdView.loadAd and InterstitialAd.load into counters; the last one also passes each request's
 * callback to AdLoadCallback.failLater. Before each test the counters are zeroed and the app is
 * started. The tests then drive screens through the inherited helpers and read the counters, the
 * banner's visibility, the ad fields the fragments hold and the view model's watch records. A
 * loaded ad is modelled by a small subclass that a test writes straight into a fragment's field;
 * its show method replays the SDK's callbacks in order.
 */
package com.solrotor.jlpt.n4.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.data.entity.WatchRecord;
import app.listeners.ConsentUpdateListener;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.FormError;
import com.solrotor.jlpt.n4.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowViewGroup;

/** Consent, banners, the test-end interstitial and the favourites' rewarded ad, over the Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AdsTest.Sdk.class, AdsTest.Banner.class, AdsTest.Interstitials.class},
        instrumentedPackages = "com.google.android.gms.ads")
public class AdsTest extends ScreenTest {

    /** Counts the SDK starts. */
    @Implements(MobileAds.class)
    public static class Sdk {
        /**
         * Static because initialize is static; noAdsYet zeroes it so that no count carries over
         * from an earlier test.
         */
        static int starts;

        @Implementation
        protected static void initialize(Context context) {
            starts++;
        }
    }

    /** Counts the banner loads. */
    @Implements(AdView.class)
    public static class Banner extends ShadowViewGroup {
        static int loads;

        @Implementation
        protected void loadAd(AdRequest request) {
            loads++;
        }
    }

    /** Counts the interstitial requests, which still end in "no fill". */
    @Implements(InterstitialAd.class)
    public static class Interstitials {
        static int loads;

        @Implementation
        protected static void load(Context context, String id, AdRequest request, InterstitialAdLoadCallback callback) {
            loads++;
            // The tests expect these requests to leave the test detail with no interstitial, so
            // the end of a test goes straight to the result.
            AdLoadCallback.failLater(callback);
        }
    }

    // The counters are zeroed before start(), so the SDK start and any loads made while the app
    // starts are counted too; the consent test relies on this for its count of one.
    @Before
    public void noAdsYet() throws InterruptedException {
        Sdk.starts = 0;
        Banner.loads = 0;
        Interstitials.loads = 0;
        start();
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("ContentValues").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void consentAtStartLogsAndStartsMobileAdsOnce() {
        // The start-up consent result carries no form error and logs "null: null", in the same
        // code-then-message form as "2: timeout" from FormError(2, "timeout") below.
        assertTrue(logged("null: null"));
        assertTrue(activity.mobileAdsStarted.get());
        assertEquals(1, Sdk.starts);
        // A further consent result, here with an error, is still logged; the count staying at one
        // shows that it does not start the SDK again.
        new ConsentUpdateListener(activity).onConsentFormDismissed(new FormError(2, "timeout"));
        assertTrue(logged("2: timeout"));
        assertEquals(1, Sdk.starts);
    }

    /** The banner of the question detail, test detail and sentence screens as each opens, and whether it loaded. */
    private List<String> bannersOfTheThreeScreens() throws InterruptedException {
        List<String> shown = new ArrayList<>();
        openQuestionDetail();
        banner(shown);
        // a favourite sentence, so that the sentence screen opens
        click(R.id.h01DetailSegItem1);
        row(view(R.id.h01DetailScript), 0).findViewById(R.id.h01DetailAllScriptFavorite).performClick();
        // Waits for the favourite to reach hp0105Records before leaving the screen, since the
        // sentence screen needs it to open.
        await(() -> !vm.hp0105Records.isEmpty());
        tab(R.id.bt_start_h03);
        click(R.id.h03TestEnterRandomTest5CardView);
        assertEquals(R.id.h3TestDetail, destination());
        banner(shown);
        tab(R.id.bt_start_h04);
        click(R.id.h04FavorEnterSCardView);
        assertEquals(R.id.h4FavSentence, destination());
        banner(shown);
        return shown;
    }

    private int loadsBefore;

    private void banner(List<String> shown) {
        // For example, if Banner.loads went from 0 to 1 while the question detail opened, the
        // entry is "shown, loaded"; a hidden banner with no new load gives just "hidden".
        shown.add((view(R.id.h00AdsBanner).getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + (Banner.loads > loadsBefore ? ", loaded" : ""));
        loadsBefore = Banner.loads;
    }

    @Test
    public void bannersShowAndLoadWithoutAPurchase() throws InterruptedException {
        assertEquals(List.of("shown, loaded", "shown, loaded", "shown, loaded"), bannersOfTheThreeScreens());
        assertEquals(1, Interstitials.loads);
    }

    @Test
    public void removeAdsHidesThemAndLoadsNoInterstitial() throws InterruptedException {
        buy("k03.removeads01");
        // The purchase lands asynchronously, so the screens are opened only once k3Purchased is
        // set; after that, banners stay hidden and unloaded and no interstitial is requested.
        await(() -> vm.k3Purchased);
        assertEquals(List.of("hidden", "hidden", "hidden"), bannersOfTheThreeScreens());
        assertEquals(0, Interstitials.loads);
    }

    /** An interstitial that has loaded: it notes where it was shown. */
    static final class LoadedInterstitial extends InterstitialAd {
        FullScreenContentCallback callback;
        final List<Integer> shownOn = new ArrayList<>();
        final ScreenTest test;

        LoadedInterstitial(ScreenTest test) {
            this.test = test;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Records the destination at the moment the ad shows, which proves the ad ran on the
            // test detail before navigation to the result.
            shownOn.add(test.destination());
            callback.onAdShowedFullScreenContent();
        }
    }

    @Test
    public void aTestsEndShowsTheLoadedInterstitialBeforeTheResultAndSkipsItWithoutOne() throws InterruptedException {
        tab(R.id.bt_start_h03);
        click(R.id.h03TestEnterRandomTest5CardView);
        assertEquals(1, Interstitials.loads);
        // no fill: the test's end goes straight to the result
        await(() -> destination() == R.id.h3TestResult);

        tab(R.id.bt_start_h03);
        click(R.id.h03TestEnterRandomTest5CardView);
        // A second run, on a new fragment whose interstitial field is still empty after the failed
        // load; the test then acts as a successful load by writing the ad in itself.
        H03TestDetailFragment test = (H03TestDetailFragment) current();
        assertNull(test.interstitialAd);
        LoadedInterstitial ad = new LoadedInterstitial(this);
        test.interstitialAd = ad;
        await(() -> destination() == R.id.h3TestResult);
        assertEquals(List.of(R.id.h3TestDetail), ad.shownOn);
        assertNull(test.interstitialAd);
    }

    /** A rewarded ad that has loaded; shown, it grants its reward and is dismissed. */
    static final class GrantingAd extends RewardedAd {
        FullScreenContentCallback callback;
        boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            shown = true;
            callback.onAdShowedFullScreenContent();
            listener.onUserEarnedReward(new RewardItem() { });
            callback.onAdDismissedFullScreenContent();
        }
    }

    private H04FavEnterFragment favourites() {
        tab(R.id.bt_start_h04);
        return (H04FavEnterFragment) current();
    }

    private void watch(H04FavEnterFragment entry, GrantingAd ad) {
        // The ad goes straight into the fragment's field; the click on the watch card is expected
        // to show whatever ad that field holds.
        entry.rewardedAd = ad;
        click(R.id.h04FavorEnterWatchAdsCV);
    }

    @Test
    public void aRewardRaisesTheLimitByFiveLogsTheDayAndAFourthIsRefused() throws InterruptedException {
        H04FavEnterFragment entry = favourites();
        // Each reward adds five to the starting limit of ten, giving 15, 20 and 25 after the
        // first, second and third rewards. The watch label names a number five above the new
        // limit, such as 20 after the first reward.
        for (int n = 1; n <= 3; n++) {
            watch(entry, new GrantingAd());
            int count = n;
            // Waits until today's record, the first in purchaseRecords, has counted n watches;
            // count is a final copy of n for use in the lambda.
            await(() -> !vm.purchaseRecords.isEmpty() && vm.purchaseRecords.get(0).watchedCnt == count);
            WatchRecord day = vm.purchaseRecords.get(0);
            assertEquals(LocalDate.now().toString(), day.watchedYmd);
            assertEquals(10 + 5 * n, day.currentMax);
            assertEquals(10 + 5 * n, vm.favoriteLimit);
            assertTrue(((TextView) view(R.id.h04FavorEnterWatchAdsTV)).getText().toString().contains(String.valueOf(15 + 5 * n)));
        }
        GrantingAd fourth = new GrantingAd();
        watch(entry, fourth);
        assertFalse(fourth.shown);
        assertEquals(activity.getString(R.string.HP_3_BT_WATCH_REWARD_MSG_1),
                org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(25, vm.favoriteLimit);
    }

    @Test
    public void theLimitStopsAt999() throws InterruptedException {
        H04FavEnterFragment entry = favourites();
        // 997 plus the reward's five would be 1002, so the stored maximum and the limit are both
        // capped at 999.
        vm.favoriteLimit = 997;
        watch(entry, new GrantingAd());
        await(() -> !vm.purchaseRecords.isEmpty());
        assertEquals(999, vm.purchaseRecords.get(0).currentMax);
        assertEquals(999, vm.favoriteLimit);
    }
}
