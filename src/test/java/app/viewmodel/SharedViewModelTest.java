/*
 * Robolectric tests for SharedViewModel, created through ViewModelProvider with the Android
 * factory. Right after creation its exam and question lists are filled from the assets.
 * loadSettings inserts the first settings row, and a question plays through the view model's
 * ExoPlayer. JDatabase.instance is cleared before each test so the view model opens a new
 * database; afterwards the store is cleared and that database is closed. await advances the main
 * looper's clock in 25 ms steps as well as sleeping, because the player thread waits on that
 * clock.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.data.entity.SettingsEntry;
import app.model.QuestionItem;

import com.google.android.exoplayer2.Player;
import com.solrotor.jlpt.n4.db.JDatabase;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SharedViewModel as the app creates it: the assets, the settings row and the shared player. */
@RunWith(RobolectricTestRunner.class)
public class SharedViewModelTest {
    private final ViewModelStore store = new ViewModelStore();
    private SharedViewModel viewModel;

    @Before
    public void create() {
        // JDatabase.instance caches the opened database. Nulling it makes this view model open its
        // own instead of reusing one a previous test closed.
        JDatabase.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        viewModel = new ViewModelProvider(store, new ViewModelProvider.AndroidViewModelFactory(app))
                .get(SharedViewModel.class);
    }

    @After
    public void clear() {
        // Clearing the store runs the view model's onCleared before the database it used is closed
        // on the next line.
        store.clear();
        JDatabase.instance.close();
        JDatabase.instance = null;
    }

    /** Runs the main looper and its clock until done holds (the player thread waits on that clock). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop allows at most 400 rounds, each with 25 ms of looper time and 25 ms of real
        // time, about 10 s of wall clock.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void catalogueAndFreeQuestionsLoadFromTheAssets() {
        assertEquals(3, viewModel.hp0101ListAll.size());
        // Of the three catalogue entries, the one at index 1 is marked free with "1".
        assertEquals("1", viewModel.hp0101ListAll.get(1).isFree);
        assertFalse(viewModel.hp0102ListAll.isEmpty());
        // 2010/12 is locked and nothing is bought: none of its questions load
        for (QuestionItem question : viewModel.hp0102ListAll) {
            assertEquals("07", question.month);
        }
    }

    @Test
    public void firstStartInsertsTheKeyPartsAndAForeignKeyStaysUnpaid() throws InterruptedException {
        // Observing forever keeps the Room LiveData active, so the row loadSettings inserts shows
        // up in getValue.
        LiveData<List<SettingsEntry>> rows = viewModel.getSettingsLiveData();
        Observer<List<SettingsEntry>> keep = list -> { };
        rows.observeForever(keep);
        viewModel.loadSettings();
        await(() -> rows.getValue() != null && !rows.getValue().isEmpty());
        SettingsEntry row = rows.getValue().get(0);
        // pd1 and pd2 are each five digits, and the seven purchase keys are concatenated so one
        // assert proves them all empty.
        assertTrue(row.pd1.matches("\\d{5}") && row.pd2.matches("\\d{5}"));
        assertEquals("", row.iapK1 + row.iapK2 + row.iapK3 + row.iapK4 + row.iapK5 + row.iapK6 + row.iapK7);

        // a key made with other key parts does not unlock
        viewModel.setIapPrefix(row.pd1.equals("12345") ? "54321" : "12345");
        viewModel.setIapSuffix(row.pd2);
        row.iapK1 = viewModel.encryptKey("iap-k1");
        // settingsList gets the observed rows, whose first row now carries that key, before
        // loadSettings checks the purchases again.
        viewModel.settingsList = rows.getValue();
        viewModel.loadSettings();
        assertFalse(viewModel.k1Purchased);
        rows.removeObserver(keep);
    }

    @Test
    public void aQuestionPlaysWithTheLengthOfItsAudio() throws Exception {
        viewModel.loadByYearMonth("2010", "07");
        viewModel.setPlayMode(0, 0, 0);
        viewModel.playCurrentItem();
        assertEquals("2010", viewModel.hp0103List.get(0).year);
        // Duration is only known once the player is ready, so the test waits for STATE_READY
        // before comparing.
        await(() -> viewModel.player.getPlaybackState() == Player.STATE_READY);
        // The player's duration must match the WAV header's length within 50 ms.
        assertEquals(wavMillis(viewModel.itemList.get(0).audioFileName), viewModel.player.getDuration(), 50);
    }

    /** The length of an encrypted WAV asset from its header: data bytes / bytes per second. */
    private static long wavMillis(String asset) throws Exception {
        byte[] encrypted;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            encrypted = in.readAllBytes();
        }
        // The asset is decrypted with AES in ECB mode using the fixed key on the next line, giving
        // back the plain WAV bytes.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("KEY_PREFIX-x0817".getBytes(StandardCharsets.UTF_8), "AES"));
        // WAV header fields are little-endian. In the canonical 44-byte header, offset 28 holds
        // bytes per second and offset 40 the data chunk size.
        ByteBuffer wav = ByteBuffer.wrap(cipher.doFinal(encrypted)).order(ByteOrder.LITTLE_ENDIAN);
        // For example, 441000 data bytes at 88200 bytes per second gives 441000 * 1000 / 88200 =
        // 5000 ms. The 1000L makes the product a long so large sizes cannot overflow an int.
        return wav.getInt(40) * 1000L / wav.getInt(28);
    }
}
