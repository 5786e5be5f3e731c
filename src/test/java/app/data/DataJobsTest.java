/*
 * Robolectric tests for JDatabase and SettingsRepository. Each test builds the database under the
 * name j_test and writes through the repository's or the DAO's suspending methods, using run. It
 * reads results back through Room LiveData with await, which spins the main looper until the
 * posted list passes a predicate. The tests cover the settings row, favourites, the last-studied
 * and resume-index records, done counts and the watched-ads log. open and close wrap every test,
 * and the settings test also calls them itself to reopen the database. Rows inserted with id 0 get
 * generated ids 1, 2, 3 in insertion order, as the asserted ids show.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import app.data.dao.SettingsRepository;
import app.data.entity.DateCountRecord;
import app.data.entity.DateRecord;
import app.data.entity.DetailedRecord;
import app.data.entity.RecordWithIndex;
import app.data.entity.SettingsEntry;
import app.data.entity.WatchRecord;
import app.data.entity.YearMonthKey;

import com.solrotor.jlpt.n4.db.JDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data jobs of the view model, through JDatabase opened the way SharedViewModel opens it. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {
    private JDatabase database;
    private SettingsRepository repository;

    @Before
    public void open() {
        // A named database lives in a file, so closing it and building it again under j_test reads
        // back rows written earlier in the same test.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), JDatabase.class, "j_test").build();
        // Tests reach the DAO through repository.getDao() for counts, watched records and
        // deleteByQsKbn.
        repository = new SettingsRepository(database.getDao());
    }

    @After
    public void close() {
        database.close();
    }

    /** Runs one suspending write to its end. */
    private static void run(Function1<Continuation<? super Unit>, Object> write) throws InterruptedException {
        // runBlocking runs the suspend call on the test thread and returns only when it finishes,
        // so each write has landed before the next line. The lambda hands runBlocking's
        // continuation to the DAO or repository method, and the result is dropped.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> write.invoke(continuation));
    }

    /** Observes until the list passes done (Room computes it on its executor and posts it to main). */
    private static <T> List<T> await(LiveData<List<T>> liveData, Predicate<List<T>> done) throws InterruptedException {
        // An empty observer is enough: observeForever makes the LiveData active without a
        // lifecycle, and Room only runs the query while it is active.
        Observer<List<T>> observer = value -> { };
        liveData.observeForever(observer);
        try {
            // The loop allows at most 500 rounds of about 10 ms each, roughly 5 s, before failing
            // with the last value seen.
            for (int i = 0; i < 500; i++) {
                // Room delivers its query result by posting to the main looper, so getValue only
                // sees it after the looper has been idled.
                shadowOf(Looper.getMainLooper()).idle();
                List<T> value = liveData.getValue();
                // A null value means Room has not delivered yet. A stale list fails the predicate,
                // so waiting continues until the expected change arrives.
                if (value != null && done.test(value)) {
                    return value;
                }
                Thread.sleep(10);
            }
            fail("LiveData stayed at " + liveData.getValue());
            // fail throws an AssertionError, so this return is only there for the compiler.
            return null;
        } finally {
            // Removing the observer in finally, even after a failure, leaves the LiveData inactive
            // for the next await on it.
            liveData.removeObserver(observer);
        }
    }

    @Test
    public void settingsRowInsertUpdateAndReopen() throws Exception {
        SettingsEntry given = new SettingsEntry();
        given.iapK1 = "stored-k1";
        given.iapK7 = "stored-k7";
        given.updatedAt = "2024/01/02 10:00:00";
        run(c -> repository.insertSettings(given, c));
        SettingsEntry entry = await(repository.getSettingsLiveData(), list -> !list.isEmpty()).get(0);
        // The first settings row gets id 1, and fontSize 14 is a value the test never set, so it
        // comes from the entity or its column default.
        assertEquals(1, entry.id);
        assertEquals(14f, entry.fontSize, 0f);
        entry.fontSize = 18f;
        entry.updatedAt = "2024/01/03 09:30:00";
        run(c -> repository.updateSettings(entry, c));
        // The predicate waits for 18, not just any list, because the old row is already in the
        // LiveData when the update starts.
        await(repository.getSettingsLiveData(), list -> list.get(0).fontSize == 18f);

        // a second start reads the row back through the schema check
        close();
        open();
        // This is a new JDatabase and repository, so the row can only come from what the first
        // instance stored.
        SettingsEntry stored = await(repository.getSettingsLiveData(), list -> !list.isEmpty()).get(0);
        // given is turned into the expected row by adding the id, font size and update time the
        // row should now hold. The comparison goes through SettingsEntry.equals.
        given.id = 1;
        given.fontSize = 18f;
        given.updatedAt = "2024/01/03 09:30:00";
        assertEquals(given, stored);
    }

    @Test
    public void favouritesSortedListedByYearMonthAndDeleted() throws Exception {
        // The second constructor argument is the column that deleteByQsKbn matches: t1 has 0,
        // while t2 and t3 have 1.
        run(c -> repository.insertFavorite(new DetailedRecord(0, 0, "2019", "12", 2, 3, 0, "t1"), c));
        run(c -> repository.insertFavorite(new DetailedRecord(0, 1, "2018", "07", 1, 1, 4, "t2"), c));
        run(c -> repository.insertFavorite(new DetailedRecord(0, 1, "2019", "12", 1, 2, 5, "t3"), c));
        List<DetailedRecord> all = await(repository.getHp0105RecordsLiveData(), list -> list.size() == 3);
        // The query's order puts t2 (2018/07) before both 2019/12 rows, and within 2019/12 puts t3
        // before t1.
        assertEquals(Arrays.asList("t2", "t3", "t1"), Arrays.asList(all.get(0).date, all.get(1).date, all.get(2).date));
        // The two 2019/12 favourites collapse into one YearMonthKey, so the year-month list has
        // two distinct pairs in ascending order.
        assertEquals(Arrays.asList(new YearMonthKey("2018", "07"), new YearMonthKey("2019", "12")),
                await(repository.getHp0106RecordsLiveData(), list -> !list.isEmpty()));

        // all.get(0) is t2, so deleting it leaves t3 and t1.
        run(c -> repository.deleteFavorites(Collections.singletonList(all.get(0)), c));
        await(repository.getHp0105RecordsLiveData(), list -> list.size() == 2);
        // deleteByQsKbn(1) removes t3, the only remaining row with 1 in that column, which leaves
        // t1 alone.
        run(c -> repository.getDao().deleteByQsKbn(1, c));
        assertEquals("t1", await(repository.getHp0105RecordsLiveData(), list -> list.size() == 1).get(0).date);
    }

    @Test
    public void resumeIndexAndLastStudied() throws Exception {
        run(c -> repository.insertDateRecord(new DateRecord(0, "2019", "12", "t1"), c));
        // There is a single last-studied row. The update rewrites it in place, so it keeps id 1
        // while its year, month and text change.
        DateRecord last = await(repository.getDateRecordsLiveData(), list -> !list.isEmpty()).get(0);
        last.year = "2020";
        last.month = "07";
        last.date = "t2";
        run(c -> repository.updateDateRecord(last, c));
        assertEquals(Collections.singletonList(new DateRecord(1, "2020", "07", "t2")),
                await(repository.getDateRecordsLiveData(), list -> list.get(0).year.equals("2020")));

        run(c -> repository.insertIndexRecord(new RecordWithIndex(0, "2019", "12", 3, "t1"), c));
        run(c -> repository.insertIndexRecord(new RecordWithIndex(0, "2020", "07", 0, "t1"), c));
        // get(0) is the first inserted record, 2019/12 with id 1. Only it changes to index 7,
        // while id 2 keeps index 0.
        RecordWithIndex record = await(repository.getHp0102RecordsLiveData(), list -> list.size() == 2).get(0);
        record.currentIndex = 7;
        run(c -> repository.updateIndexRecord(record, c));
        assertEquals(Arrays.asList(new RecordWithIndex(1, "2019", "12", 7, "t1"), new RecordWithIndex(2, "2020", "07", 0, "t1")),
                await(repository.getHp0102RecordsLiveData(), list -> list.get(0).currentIndex == 7));
    }

    @Test
    public void doneCountsCountUpAndClearOneExam() throws Exception {
        // The second call differs from the first only in its fifth argument, and the list reaches
        // three rows. saveCount therefore adds a row each time rather than replacing one.
        run(c -> repository.getDao().saveCount(new DateCountRecord(0, "2019", "12", 1, 1, 1, "t1"), c));
        run(c -> repository.getDao().saveCount(new DateCountRecord(0, "2019", "12", 1, 2, 1, "t1"), c));
        run(c -> repository.getDao().saveCount(new DateCountRecord(0, "2020", "07", 1, 1, 1, "t1"), c));
        DateCountRecord count = await(repository.getHp0104RecordsLiveData(), list -> list.size() == 3).get(0);
        // count goes from 1 to 2 and the text from t1 to t2. updateCount writes the row with id 1
        // back with those values.
        count.count++;
        count.date = "t2";
        run(c -> repository.getDao().updateCount(count, c));
        assertEquals(new DateCountRecord(1, "2019", "12", 1, 1, 2, "t2"),
                await(repository.getHp0104RecordsLiveData(), list -> list.get(0).count == 2).get(0));

        // Deleting 2019/12 removes ids 1 and 2. The 2020/07 row keeps its generated id 3, so ids
        // are not renumbered.
        run(c -> repository.getDao().deleteCountsByYearMonth("2019", "12", c));
        assertEquals(Collections.singletonList(new DateCountRecord(3, "2020", "07", 1, 1, 1, "t1")),
                await(repository.getHp0104RecordsLiveData(), list -> list.size() == 1));
    }

    @Test
    public void rewardedAdWatchLogCountsTheDay() throws Exception {
        // As the later assert shows, the second argument is watchedCnt (1) and the fourth is
        // currentMax (10).
        run(c -> repository.getDao().saveWatched(new WatchRecord(0, 1, "20240102", 10, "t1"), c));
        WatchRecord watched = await(repository.getPurchaseRecordsLiveData(), list -> !list.isEmpty()).get(0);
        watched.watchedCnt++;
        watched.currentMax += 5;
        // After the increments, watchedCnt is 1 + 1 = 2 and currentMax is 10 + 5 = 15, written
        // back under id 1.
        run(c -> repository.getDao().updateWatched(watched, c));
        assertEquals(Collections.singletonList(new WatchRecord(1, 2, "20240102", 15, "t1")),
                await(repository.getPurchaseRecordsLiveData(), list -> list.get(0).watchedCnt == 2));
    }
}
