/*
 * Drives the settings tab as a user would and checks what each tap changes: the label on screen,
 * the view model, the rows read back from the database, and what a new start shows. Setting
 * changes go through choose, which waits until the view model's first settings row has been
 * replaced by a row holding the new value. Purchases reach the app through buy, which sends a
 * made-up Play purchase to a PurchaseObserver over the same view model. Order inside a test
 * matters: restart rebuilds the activity over the same database, so anything checked after it must
 * already have been stored.
 */
package com.solrotor.jlpt.n4.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.binding.GeneralSettingsBaseBinding;
import app.binding.H05PracticeBaseBinding;
import app.binding.FragmentH05SettingsPlayerBinding;
import app.handlers.ShopDialogFragment;
import app.handlers.TipDialogFragment;
import app.listeners.PurchaseObserver;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solrotor.jlpt.n4.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings tab (H05): the settings rows, help and licence, store links and e-mail, the shop and tip dialogs. */
@RunWith(RobolectricTestRunner.class)
public class H05SettingsShopTest extends TabScreenBase {

    /**
     * Taps the settings tab of the bottom bar. The cast holds only while that tab's destination is
     * H05SettingsFragment.
     */
    H05SettingsFragment settings() {
        return (H05SettingsFragment) tab(R.id.bt_start_h05);
    }

    /** Chooses a setting: its label shows it at once, and the settings row read back from the database holds it. */
    void choose(View card, TextView label, String shown, String stored) throws Exception {
        // The current row is kept by reference, so the wait below needs a new row object.
        // Otherwise a row that already held the value would pass at once.
        Object before = viewModel.settingsList.get(0);
        card.performClick();
        // Colour cards and switches show no text choice, so they pass a null label and only the
        // stored row is checked.
        if (label != null) {
            assertEquals(shown, label.getText().toString());
        }
        // The leading space and trailing comma make stored match a whole field of the row's text.
        // For example, " bk=1000," cannot match inside a field such as "bk=10000,".
        await(() -> viewModel.settingsList.get(0) != before && viewModel.settingsList.get(0).toString().contains(" " + stored + ","));
    }

    @Test
    public void eachSettingShowsTheChoiceSavesItAndANewStartShowsItAgain() throws Exception {
        H05SettingsFragment screen = settings();
        GeneralSettingsBaseBinding general = screen.binding.generalSettings;
        H05PracticeBaseBinding practice = screen.binding.practiceSettings;
        FragmentH05SettingsPlayerBinding player = screen.binding.playerSettings;
        // In each group every tap changes the value, and the group's last tap is what the checks
        // after restart expect: wg option 3, speed-change option 2, detail select 3.
        choose(general.cardWg2, general.wgText, text(R.string.HP_4_SETTINGS_GR_WG_OPT_2), "wgDisp=1");
        choose(general.cardWg1, general.wgText, text(R.string.HP_4_SETTINGS_GR_WG_OPT_1), "wgDisp=0");
        choose(general.cardWg3, general.wgText, text(R.string.HP_4_SETTINGS_GR_WG_OPT_3), "wgDisp=2");
        choose(general.cardAdjust1, general.adjustText, text(R.string.HP_4_SETTINGS_GR_SPD_CHANGE_OPT_1), "spdChangeMode=0");
        choose(general.cardAdjust2, general.adjustText, text(R.string.HP_4_SETTINGS_GR_SPD_CHANGE_OPT_2), "spdChangeMode=1");
        choose(practice.card1, practice.text1, text(R.string.HP_1_DETAIL_SELECT_1), "lxDefaultDisp=0");
        choose(practice.card2, practice.text1, text(R.string.HP_1_DETAIL_SELECT_2), "lxDefaultDisp=1");
        choose(practice.card3, practice.text1, text(R.string.HP_1_DETAIL_SELECT_3), "lxDefaultDisp=2");
        // The font-size cards are tapped as 5, 6, 4, 7, which stores 16, 18, 14 and then 20. The
        // last one, size option 4, is read back after restart.
        choose(practice.card5, practice.text2, text(R.string.HP_4_SETTINGS_OPT_PR_SET_TEXT_SIZE_2), "fontSize=16.0");
        choose(practice.card6, practice.text2, text(R.string.HP_4_SETTINGS_OPT_PR_SET_TEXT_SIZE_3), "fontSize=18.0");
        choose(practice.card4, practice.text2, text(R.string.HP_4_SETTINGS_OPT_PR_SET_TEXT_SIZE_1), "fontSize=14.0");
        choose(practice.card7, practice.text2, text(R.string.HP_4_SETTINGS_OPT_PR_SET_TEXT_SIZE_4), "fontSize=20.0");
        choose(practice.card9, practice.text3, text(R.string.HP_4_SETTINGS_OPT_PR_SET_JX_OPT_2), "jxDisp=true");
        choose(practice.card8, practice.text3, text(R.string.HP_4_SETTINGS_OPT_PR_SET_JX_OPT_1), "jxDisp=false");
        // Card i of each array goes with the value i+1. For example, i=2 taps player.cardVibrate,
        // expects hintText "3" and waits for "bk=3000". The last pass leaves "5" on both labels,
        // which restart checks.
        View[] rewind = {player.cardSpeed, player.cardVolume, player.cardVibrate, player.cardNotify, player.cardHint};
        View[] forward = {player.cardSoundSetting, player.cardAnswerTime, player.cardRandomOrder, player.cardRepeat, player.cardCountLimit};
        // The four colour cards store jzColor 1 to 4. After each one, the auto-next card's
        // background must already equal getTextColor(true).
        View[] colour = {player.cardFont, player.cardTheme, player.cardReset, player.cardShuffle};
        for (int i = 0; i < 5; i++) {
            choose(rewind[i], player.hintText, String.valueOf(i + 1), "bk=" + (i + 1) + "000");
            choose(forward[i], player.countText, String.valueOf(i + 1), "fw=" + (i + 1) + "000");
        }
        for (int i = 0; i < 4; i++) {
            choose(colour[i], null, null, "jzColor=" + (i + 1));
            assertEquals(viewModel.getTextColor(true), player.cardAutoNext.getCardBackgroundColor().getDefaultColor());
        }
        // A switch is tapped once each, and the stored value is what isChecked must show after
        // restart.
        choose(player.repeatSwitch, null, null, "screenLight=true");
        choose(player.soundSwitch, null, null, "bgCanPlay=false");
        choose(player.shuffleSwitch, null, null, "jzAutoScroll=false");
        choose(player.hintSwitch, null, null, "jzColorDisp=false");

        // The old fragment belongs to the destroyed activity, so the screen is fetched again from
        // the new one.
        restart();
        screen = settings();
        assertEquals(text(R.string.HP_4_SETTINGS_GR_WG_OPT_3), screen.binding.generalSettings.wgText.getText().toString());
        assertEquals(text(R.string.HP_4_SETTINGS_GR_SPD_CHANGE_OPT_2), screen.binding.generalSettings.adjustText.getText().toString());
        assertEquals(text(R.string.HP_1_DETAIL_SELECT_3), screen.binding.practiceSettings.text1.getText().toString());
        assertEquals(text(R.string.HP_4_SETTINGS_OPT_PR_SET_TEXT_SIZE_4), screen.binding.practiceSettings.text2.getText().toString());
        assertEquals(text(R.string.HP_4_SETTINGS_OPT_PR_SET_JX_OPT_1), screen.binding.practiceSettings.text3.getText().toString());
        player = screen.binding.playerSettings;
        assertEquals("5", player.hintText.getText().toString());
        assertEquals("5", player.countText.getText().toString());
        // Mode 4 is the last colour card chosen in the loop above.
        assertEquals(4, viewModel.colorMode);
        assertEquals(viewModel.getTextColor(true), player.cardAutoNext.getCardBackgroundColor().getDefaultColor());
        assertTrue(player.repeatSwitch.isChecked());
        assertFalse(player.soundSwitch.isChecked());
        assertFalse(player.shuffleSwitch.isChecked());
        assertFalse(player.hintSwitch.isChecked());
    }

    @Test
    public void helpAndLicenceOpenTheirPages() {
        click(settings().binding.cardHelpManual);
        assertTrue(current() instanceof H00HelpFragment);
        // Going up leaves the help page. idle lets navigation finish, so current() is a fresh
        // settings fragment rather than the one from before.
        activity.onSupportNavigateUp();
        idle();
        click(((H05SettingsFragment) current()).binding.cardOtherLicense);
        assertTrue(current() instanceof H00LicenseFragment);
    }

    @Test
    public void storeLinksOpenTheStoreAndTheMailRowCopiesTheAddress() {
        H05SettingsFragment screen = settings();
        // The links pair with apps by index. The last card, cardIconNx, must open the "n4" store
        // page.
        View[] links = {screen.binding.cardIconN1, screen.binding.cardIconN2, screen.binding.cardIconN3,
                screen.binding.cardIconN5, screen.binding.cardIconNx};
        String[] apps = {"n1", "n2", "n3", "n5", "n4"};
        for (int i = 0; i < links.length; i++) {
            click(links[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getDataString().endsWith("jlpt." + apps[i]));
        }

        click(screen.binding.emailCopyText);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(R.string.HP_4_SETTINGS_OPT_OTH_EM2), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(text(R.string.HP_4_SETTINGS_OPT_OTH_EM4), ShadowToast.getTextOfLatestToast());
    }

    /** What Google Play would report for a purchase: made by the test alone, through the app's purchases listener. */
    void buy(String product) {
        // Builds a purchase in Play's JSON form: state 1, acknowledged, product id formed by
        // appending product to a fixed prefix. A response code of 0 is the billing library's OK,
        // so the observer treats the list as successful.
        Purchase purchase = new Purchase("{\"productIds\":[\"cn.bwen.jlpt.n4.tl." + product
                + "\"],\"purchaseState\":1,\"purchaseToken\":\"t\",\"acknowledged\":true}", "sig");
        new PurchaseObserver(viewModel).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), List.of(purchase));
    }

    @Test
    public void shopOpensAsASheetUnpaidWithNoProductsAndABoughtProductIsKeptForTheNextStart() throws Exception {
        H05SettingsFragment screen = settings();
        click(screen.binding.cardShop);
        // The shop is looked up by its "SHOP" tag in the settings fragment's child fragment
        // manager.
        ShopDialogFragment shop = (ShopDialogFragment) screen.getChildFragmentManager().findFragmentByTag("SHOP");
        assertTrue(shop.getDialog() instanceof BottomSheetDialog);
        assertTrue(shop.getDialog().isShowing());
        // The adapter appears only after the dialog's setup has run. With no products served, it
        // holds zero rows.
        await(() -> shop.adapter != null);
        assertEquals(0, shop.adapter.getItemCount());
        assertFalse(viewModel.k1Purchased || viewModel.k6Purchased);

        buy("k06.favorites01");
        // query yields empty columns until a key is stored. Here decryptKey must turn the k6
        // column into "iap-k6", and no other key may change.
        await(() -> !query("SELECT k6 FROM H03").isEmpty());
        assertTrue(viewModel.k6Purchased);
        assertEquals("iap-k6", viewModel.decryptKey(query("SELECT k6 FROM H03")));
        assertFalse(viewModel.k1Purchased);

        // After the new start the flag comes back from the stored k6 column. The favourites tab
        // then shows the 999 limit and hides its unlock card.
        restart();
        assertTrue(viewModel.k6Purchased);
        H04FavEnterFragment favourites = (H04FavEnterFragment) tab(R.id.bt_start_h04);
        assertEquals("0/999", favourites.binding.questionsView.getText().toString());
        assertEquals(View.INVISIBLE, favourites.binding.unlockCardView.getVisibility());
    }

    @Test
    public void aTipIsThankedByClosingItsDialogAndIsNotKept() throws Exception {
        H05SettingsFragment screen = settings();
        click(screen.binding.cardTip);
        TipDialogFragment tip = (TipDialogFragment) screen.getChildFragmentManager().findFragmentByTag("TIP");
        assertTrue(tip.getDialog().isShowing());
        assertEquals(0, tip.adapter.getItemCount());

        buy("tip01");
        // The tip dialog closes itself once the tip purchase arrives, so the wait takes either a
        // dismissed or a hidden dialog.
        await(() -> tip.getDialog() == null || !tip.getDialog().isShowing());
        assertEquals(Boolean.FALSE, viewModel.billingStatus.getValue());
        assertFalse(viewModel.k1Purchased || viewModel.k2Purchased || viewModel.k3Purchased || viewModel.k4Purchased
                || viewModel.k5Purchased || viewModel.k6Purchased || viewModel.k7Purchased);
        // Six commas join seven empty columns: no purchase key is stored for a tip.
        assertEquals(",,,,,,", query("SELECT k1, k2, k3, k4, k5, k6, k7 FROM H03"));
    }
}
