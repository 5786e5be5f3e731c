/*
 * Maps six kinds of entity rows to and from the SQLite tables H00, H01, H02, H03, H05 and M01 for
 * the RecordDao interface. The constructor builds one statement adapter per table and operation.
 * Each adapter pairs an SQL text with a bind method that writes an entity's fields into the
 * numbered placeholders, in the same order as the column list. Reads go through observe methods
 * that return LiveData backed by a Callable, which reruns a SELECT and rebuilds entities from a
 * cursor. Writes hand a Callable to CoroutineHelper, and each Callable runs one adapter or shared
 * statement inside a begin, mark-successful, end transaction. All adapters, statements and queries
 * share the single database passed to the constructor.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.entity.DateCountRecord;
import app.data.entity.DateRecord;
import app.data.entity.DetailedRecord;
import app.data.entity.RecordWithIndex;
import app.data.entity.SettingsEntry;
import app.data.entity.WatchRecord;
import app.data.entity.YearMonthKey;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every field is final and is set once in the constructor, so the adapters and shared statements
 * are built eagerly and reused for every call. The only state that changes between calls is the
 * lock each shared statement holds while it is acquired.
 */
public final class RecordDaoImpl implements RecordDao {

    /**
     * Shared by every adapter, shared statement and query here, so a transaction begun on it in a
     * write method covers whatever adapter runs inside that transaction.
     */
    public final RoomDatabase database;
    /**
     * Inserters are used through insert(), while deleters and updaters are used through write().
     * Each write method below uses exactly one of these adapters.
     */
    public final EntityInsertionAdapter yearMonthInserter;
    public final EntityInsertionAdapter currentIndexInserter;
    public final EntityInsertionAdapter qsKbnInserter;
    public final EntityInsertionAdapter settingsInserter;
    public final EntityInsertionAdapter watchedInserter;
    public final EntityInsertionAdapter countInserter;
    /**
     * Deleters bind only the entity id. The other fields of the passed object play no part in
     * which row is removed.
     */
    public final EntityDeletionOrUpdateAdapter qsKbnDeleter;
    public final EntityDeletionOrUpdateAdapter countDeleter;
    /**
     * Updaters rewrite every column of the row whose id matches and bind that id twice, once for
     * SET and once for WHERE.
     */
    public final EntityDeletionOrUpdateAdapter yearMonthUpdater;
    public final EntityDeletionOrUpdateAdapter currentIndexUpdater;
    public final EntityDeletionOrUpdateAdapter settingsUpdater;
    public final EntityDeletionOrUpdateAdapter watchedUpdater;
    public final EntityDeletionOrUpdateAdapter countUpdater;
    /**
     * Shared statements have no entity. The calling method binds their placeholders and hands them
     * back after the transaction ends.
     */
    public final SharedSQLiteStatement qsKbnDeleteStatement;
    public final SharedSQLiteStatement yearMonthDeleteStatement;

    /**
     * Only builds the adapters and shared statements, and runs no SQL. In each adapter the bind
     * order and the createQuery column list must stay in lockstep, so adding a column means
     * editing that table's inserter, its updater and the matching observe method together.
     */
    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.yearMonthInserter = new EntityInsertionAdapter(database) {
            // Placeholders 1 to 4 follow the column list id, year, month, date. Each nullable
            // string goes through bindNull instead of bindString, so a DateRecord whose year is
            // null is stored as SQL NULL, and observeYearMonths reads it back as null.
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                DateRecord value = (DateRecord) object;
                // The id is bound exactly as given. It is the nullif in the SQL text, not this
                // call, that turns 0 into NULL.
                statement.bindLong(1, value.id);
                String year = value.year;
                if (year == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, year);
                }
                String month = value.month;
                if (month == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, month);
                }
                String date = value.date;
                if (date == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, date);
                }
            }

            // On a conflict with an existing row's unique or primary key, INSERT OR REPLACE
            // deletes that row and inserts this one, so saving a DateRecord with an existing id
            // overwrites all four columns. nullif(?, 0) sends NULL for an id of 0, so this
            // statement never writes 0 as an id, while an id of 12 is bound as 12.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `H00` (`id`,`year`,`month`,`date`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.currentIndexInserter = new EntityInsertionAdapter(database) {
            // currentIndex sits at placeholder 4, between month and date, to follow the column
            // order in createQuery rather than the field order. Moving it would bind the index
            // into the date column and the date into currentIndex.
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                RecordWithIndex value = (RecordWithIndex) object;
                statement.bindLong(1, value.id);
                String year = value.year;
                if (year == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, year);
                }
                String month = value.month;
                if (month == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, month);
                }
                statement.bindLong(4, value.currentIndex);
                String date = value.date;
                if (date == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, date);
                }
            }

            // Same replace-on-conflict behaviour and same handling of an id of 0 as the H00
            // inserter, over five columns.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `H01` (`id`,`year`,`month`,`currentIndex`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.qsKbnInserter = new EntityInsertionAdapter(database) {
            // Eight placeholders: id, qsKbn, year, month, no1, no2, scriptIndex, date. The int
            // fields go through bindLong, which widens them without loss, and only year, month and
            // date can be NULL.
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                DetailedRecord value = (DetailedRecord) object;
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.qsKbn);
                String year = value.year;
                if (year == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, year);
                }
                String month = value.month;
                if (month == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, month);
                }
                statement.bindLong(5, value.no1);
                statement.bindLong(6, value.no2);
                statement.bindLong(7, value.scriptIndex);
                String date = value.date;
                if (date == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, date);
                }
            }

            // Uses INSERT OR IGNORE, unlike every other inserter here. If the row conflicts with
            // an existing one, SQLite skips it and keeps the stored row unchanged, so saveQsKbn
            // with an id already in H02 leaves the old values and raises no error. An id of 0
            // still becomes NULL through nullif.
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `H02` (`id`,`qsKbn`,`year`,`month`,`no1`,`no2`,`scriptIndex`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.settingsInserter = new EntityInsertionAdapter(database) {
            // Binds 42 placeholders in the exact order of the column list in createQuery. Strings
            // pass the null check, booleans become 1 or 0, ints and the fields fw and bk go
            // through bindLong, and fontSize and spdChanged go through bindDouble. observeSettings
            // reverses each conversion, so a type change here needs matching changes there and in
            // settingsUpdater.
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                SettingsEntry value = (SettingsEntry) object;
                statement.bindLong(1, value.id);
                String k1 = value.iapK1;
                if (k1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, k1);
                }
                String k2 = value.iapK2;
                if (k2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, k2);
                }
                String k3 = value.iapK3;
                if (k3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, k3);
                }
                String k4 = value.iapK4;
                if (k4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, k4);
                }
                String k5 = value.iapK5;
                if (k5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, k5);
                }
                String k6 = value.iapK6;
                if (k6 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, k6);
                }
                String k7 = value.iapK7;
                if (k7 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, k7);
                }
                String txHour = value.txHour;
                if (txHour == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, txHour);
                }
                String txMinute = value.txMinute;
                if (txMinute == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, txMinute);
                }
                // Booleans are stored as 1 or 0, so txOn true binds 1 and false binds 0.
                // observeSettings rebuilds them with getInt(...) != 0.
                statement.bindLong(11, value.txOn ? 1L : 0L);
                statement.bindLong(12, value.txFirstLoad ? 1L : 0L);
                statement.bindLong(13, value.screenLight ? 1L : 0L);
                statement.bindLong(14, value.wgDisp);
                statement.bindLong(15, value.spdChangeMode);
                statement.bindLong(16, value.bgCanPlay ? 1L : 0L);
                statement.bindLong(17, value.lxDefaultDisp);
                statement.bindLong(18, value.jxDisp ? 1L : 0L);
                statement.bindLong(19, value.jzColorDisp ? 1L : 0L);
                statement.bindLong(20, value.jzAutoScroll ? 1L : 0L);
                statement.bindLong(21, value.jzColor);
                // Each float is widened to double for binding and read back with getFloat, so a
                // float value comes back unchanged after the round trip.
                statement.bindDouble(22, value.fontSize);
                statement.bindDouble(23, value.spdChanged);
                statement.bindLong(24, value.loopMode);
                // fw and bk are read back with getLong in observeSettings, while the other numeric
                // fields in this block are read with getInt.
                statement.bindLong(25, value.fwBkDisp ? 1L : 0L);
                statement.bindLong(26, value.fw);
                statement.bindLong(27, value.bk);
                String date = value.updatedAt;
                if (date == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, date);
                }
                String bk01 = value.bk01;
                if (bk01 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, bk01);
                }
                String bk02 = value.bk02;
                if (bk02 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, bk02);
                }
                String bk03 = value.bk03;
                if (bk03 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, bk03);
                }
                String bk04 = value.bk04;
                if (bk04 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, bk04);
                }
                // bk05 to bk08 are booleans stored as 1 or 0, while bk09 to bk12 are plain
                // integers. The two groups need different conversions on read.
                statement.bindLong(33, value.bk05 ? 1L : 0L);
                statement.bindLong(34, value.bk06 ? 1L : 0L);
                statement.bindLong(35, value.bk07 ? 1L : 0L);
                statement.bindLong(36, value.bk08 ? 1L : 0L);
                statement.bindLong(37, value.bk09);
                statement.bindLong(38, value.bk10);
                statement.bindLong(39, value.bk11);
                statement.bindLong(40, value.bk12);
                String pd1 = value.pd1;
                if (pd1 == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, pd1);
                }
                String pd2 = value.pd2;
                if (pd2 == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, pd2);
                }
            }

            // Same replace-on-conflict insert as the other adapters. There is one placeholder per
            // column, 42 in all, and that count must equal the highest index bound above.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `H03` (`id`,`k1`,`k2`,`k3`,`k4`,`k5`,`k6`,`k7`,`txHour`,`txMinute`,`txOn`,`txFirstLoad`,`screenLight`,`wgDisp`,`spdChangeMode`,`bgCanPlay`,`lxDefaultDisp`,`jxDisp`,`jzColorDisp`,`jzAutoScroll`,`jzColor`,`fontSize`,`spdChanged`,`loopMode`,`fwBkDisp`,`fw`,`bk`,`date`,`bk01`,`bk02`,`bk03`,`bk04`,`bk05`,`bk06`,`bk07`,`bk08`,`bk09`,`bk10`,`bk11`,`bk12`,`pd1`,`pd2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.watchedInserter = new EntityInsertionAdapter(database) {
            // Five placeholders: id, watchedCnt, watchedYmd, currentMax, date. Only watchedYmd and
            // date can be NULL.
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                WatchRecord value = (WatchRecord) object;
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.watchedCnt);
                String watchedYmd = value.watchedYmd;
                if (watchedYmd == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, watchedYmd);
                }
                statement.bindLong(4, value.currentMax);
                String date = value.date;
                if (date == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, date);
                }
            }

            // Because this replaces on conflict, saveWatched both creates a row and overwrites one
            // whose key conflicts.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `H05` (`id`,`watchedCnt`,`watchedYmd`,`currentMax`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.countInserter = new EntityInsertionAdapter(database) {
            // Seven placeholders: id, year, month, no1, no2, count, date. The year and month bound
            // here are the values deleteCountsByYearMonth later matches against.
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                DateCountRecord value = (DateCountRecord) object;
                statement.bindLong(1, value.id);
                String year = value.year;
                if (year == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, year);
                }
                String month = value.month;
                if (month == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, month);
                }
                statement.bindLong(4, value.no1);
                statement.bindLong(5, value.no2);
                statement.bindLong(6, value.count);
                String date = value.date;
                if (date == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, date);
                }
            }

            // Replace-on-conflict insert for M01. An id of 0 becomes NULL through nullif, and any
            // other id is bound as given.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `M01` (`id`,`year`,`month`,`no1`,`no2`,`count`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        // Binds only the id and ignores the other DetailedRecord fields, so deleteQsKbn removes
        // the row whose id matches even if its other columns differ from the passed object. An id
        // with no matching row deletes nothing and raises no error.
        this.qsKbnDeleter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                statement.bindLong(1, ((DetailedRecord) object).id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `H02` WHERE `id` = ?";
            }
        };
        // The same id-only delete for M01. It differs from yearMonthDeleteStatement, which removes
        // every M01 row of one year and month.
        this.countDeleter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                statement.bindLong(1, ((DateCountRecord) object).id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `M01` WHERE `id` = ?";
            }
        };
        // The id is bound twice, at 1 for SET id = ? and at 5 for WHERE id = ?. The row is found
        // by the object's own id and keeps that id, so this update never moves a row to another
        // id.
        this.yearMonthUpdater = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                DateRecord value = (DateRecord) object;
                statement.bindLong(1, value.id);
                String year = value.year;
                if (year == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, year);
                }
                String month = value.month;
                if (month == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, month);
                }
                String date = value.date;
                if (date == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, date);
                }
                statement.bindLong(5, value.id);
            }

            // Under UPDATE OR ABORT, a constraint conflict aborts the statement and undoes its
            // changes. If no row has the given id, WHERE matches nothing and zero rows change. No
            // nullif is applied here, so an id of 0 only matches a stored id of 0.
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `H00` SET `id` = ?,`year` = ?,`month` = ?,`date` = ? WHERE `id` = ?";
            }
        };
        this.currentIndexUpdater = new EntityDeletionOrUpdateAdapter(database) {
            // Six placeholders: the five columns in insert order, then the id again at 6 for the
            // WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                RecordWithIndex value = (RecordWithIndex) object;
                statement.bindLong(1, value.id);
                String year = value.year;
                if (year == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, year);
                }
                String month = value.month;
                if (month == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, month);
                }
                statement.bindLong(4, value.currentIndex);
                String date = value.date;
                if (date == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, date);
                }
                statement.bindLong(6, value.id);
            }

            // Rewrites every H01 column of the row with the given id. As with H00, an id that
            // matches no row changes nothing.
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `H01` SET `id` = ?,`year` = ?,`month` = ?,`currentIndex` = ?,`date` = ? WHERE `id` = ?";
            }
        };
        this.settingsUpdater = new EntityDeletionOrUpdateAdapter(database) {
            // Placeholders 1 to 42 bind exactly as in settingsInserter, and 43 repeats the id for
            // WHERE id = ?. For example, an entry with id 1 binds 1 at both 1 and 43, so only row
            // 1 is rewritten.
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                SettingsEntry value = (SettingsEntry) object;
                statement.bindLong(1, value.id);
                String k1 = value.iapK1;
                if (k1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, k1);
                }
                String k2 = value.iapK2;
                if (k2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, k2);
                }
                String k3 = value.iapK3;
                if (k3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, k3);
                }
                String k4 = value.iapK4;
                if (k4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, k4);
                }
                String k5 = value.iapK5;
                if (k5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, k5);
                }
                String k6 = value.iapK6;
                if (k6 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, k6);
                }
                String k7 = value.iapK7;
                if (k7 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, k7);
                }
                String txHour = value.txHour;
                if (txHour == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, txHour);
                }
                String txMinute = value.txMinute;
                if (txMinute == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, txMinute);
                }
                statement.bindLong(11, value.txOn ? 1L : 0L);
                statement.bindLong(12, value.txFirstLoad ? 1L : 0L);
                statement.bindLong(13, value.screenLight ? 1L : 0L);
                statement.bindLong(14, value.wgDisp);
                statement.bindLong(15, value.spdChangeMode);
                statement.bindLong(16, value.bgCanPlay ? 1L : 0L);
                statement.bindLong(17, value.lxDefaultDisp);
                statement.bindLong(18, value.jxDisp ? 1L : 0L);
                statement.bindLong(19, value.jzColorDisp ? 1L : 0L);
                statement.bindLong(20, value.jzAutoScroll ? 1L : 0L);
                statement.bindLong(21, value.jzColor);
                statement.bindDouble(22, value.fontSize);
                statement.bindDouble(23, value.spdChanged);
                statement.bindLong(24, value.loopMode);
                statement.bindLong(25, value.fwBkDisp ? 1L : 0L);
                statement.bindLong(26, value.fw);
                statement.bindLong(27, value.bk);
                String date = value.updatedAt;
                if (date == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, date);
                }
                String bk01 = value.bk01;
                if (bk01 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, bk01);
                }
                String bk02 = value.bk02;
                if (bk02 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, bk02);
                }
                String bk03 = value.bk03;
                if (bk03 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, bk03);
                }
                String bk04 = value.bk04;
                if (bk04 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, bk04);
                }
                statement.bindLong(33, value.bk05 ? 1L : 0L);
                statement.bindLong(34, value.bk06 ? 1L : 0L);
                statement.bindLong(35, value.bk07 ? 1L : 0L);
                statement.bindLong(36, value.bk08 ? 1L : 0L);
                statement.bindLong(37, value.bk09);
                statement.bindLong(38, value.bk10);
                statement.bindLong(39, value.bk11);
                statement.bindLong(40, value.bk12);
                String pd1 = value.pd1;
                if (pd1 == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, pd1);
                }
                String pd2 = value.pd2;
                if (pd2 == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, pd2);
                }
                // This must stay the last bind, because the WHERE placeholder comes after all 42
                // SET placeholders in createQuery.
                statement.bindLong(43, value.id);
            }

            // Rewrites all 42 columns of one H03 row without reading the row first. Every value in
            // the passed SettingsEntry replaces the stored one, including fields left at their
            // defaults.
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `H03` SET `id` = ?,`k1` = ?,`k2` = ?,`k3` = ?,`k4` = ?,`k5` = ?,`k6` = ?,`k7` = ?,`txHour` = ?,`txMinute` = ?,`txOn` = ?,`txFirstLoad` = ?,`screenLight` = ?,`wgDisp` = ?,`spdChangeMode` = ?,`bgCanPlay` = ?,`lxDefaultDisp` = ?,`jxDisp` = ?,`jzColorDisp` = ?,`jzAutoScroll` = ?,`jzColor` = ?,`fontSize` = ?,`spdChanged` = ?,`loopMode` = ?,`fwBkDisp` = ?,`fw` = ?,`bk` = ?,`date` = ?,`bk01` = ?,`bk02` = ?,`bk03` = ?,`bk04` = ?,`bk05` = ?,`bk06` = ?,`bk07` = ?,`bk08` = ?,`bk09` = ?,`bk10` = ?,`bk11` = ?,`bk12` = ?,`pd1` = ?,`pd2` = ? WHERE `id` = ?";
            }
        };
        this.watchedUpdater = new EntityDeletionOrUpdateAdapter(database) {
            // Binds the five H05 columns in insert order, then the id again at 6 for WHERE.
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                WatchRecord value = (WatchRecord) object;
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.watchedCnt);
                String watchedYmd = value.watchedYmd;
                if (watchedYmd == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, watchedYmd);
                }
                statement.bindLong(4, value.currentMax);
                String date = value.date;
                if (date == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, date);
                }
                statement.bindLong(6, value.id);
            }

            // Zero rows change when no H05 row has this id. saveWatched's replace insert is the
            // path that creates such a row.
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `H05` SET `id` = ?,`watchedCnt` = ?,`watchedYmd` = ?,`currentMax` = ?,`date` = ? WHERE `id` = ?";
            }
        };
        this.countUpdater = new EntityDeletionOrUpdateAdapter(database) {
            // Seven column values, followed by the id again at 8 for WHERE id = ?.
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                DateCountRecord value = (DateCountRecord) object;
                statement.bindLong(1, value.id);
                String year = value.year;
                if (year == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, year);
                }
                String month = value.month;
                if (month == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, month);
                }
                statement.bindLong(4, value.no1);
                statement.bindLong(5, value.no2);
                statement.bindLong(6, value.count);
                String date = value.date;
                if (date == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, date);
                }
                statement.bindLong(8, value.id);
            }

            // Rewrites every M01 column of the row with the given id. An id that matches no row
            // updates nothing.
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `M01` SET `id` = ?,`year` = ?,`month` = ?,`no1` = ?,`no2` = ?,`count` = ?,`date` = ? WHERE `id` = ?";
            }
        };
        // One statement text with a single placeholder for qsKbn. deleteByQsKbn acquires it, binds
        // the value and hands it back once the transaction ends. It removes every H02 row that
        // shares that qsKbn, not just one.
        this.qsKbnDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM H02 WHERE qsKbn = ?";
            }
        };
        // Two placeholders, year then month, and both must match. In SQL, = against NULL is never
        // true, so binding a null year or month deletes no rows, even rows whose year or month is
        // NULL.
        this.yearMonthDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM M01 WHERE year = ? AND month = ?";
            }
        };

    }

    /**
     * Acquires the SELECT once and returns LiveData that the database's invalidation tracker
     * builds for table H03. The Callable runs the query each time the tracker calls it. The
     * acquired query is released in finalize, which the garbage collector may call once the
     * Callable is unreachable.
     */
    @Override
    public LiveData<List<SettingsEntry>> observeSettings() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM H03", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"H03"}, false, new Callable<List<SettingsEntry>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<SettingsEntry> call() {
                // The cursor is closed in finally, so it is released even if a column lookup or a
                // row read throws.
                Cursor cursor = DBUtil.query(RecordDaoImpl.this.database, query, false, null);
                try {
                    // Column indices are looked up by name once, before the loop. The order of the
                    // SELECT * columns therefore does not matter, but every named column must
                    // exist in the result.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int k1Index = CursorUtil.getColumnIndexOrThrow(cursor, "k1");
                    int k2Index = CursorUtil.getColumnIndexOrThrow(cursor, "k2");
                    int k3Index = CursorUtil.getColumnIndexOrThrow(cursor, "k3");
                    int k4Index = CursorUtil.getColumnIndexOrThrow(cursor, "k4");
                    int k5Index = CursorUtil.getColumnIndexOrThrow(cursor, "k5");
                    int k6Index = CursorUtil.getColumnIndexOrThrow(cursor, "k6");
                    int k7Index = CursorUtil.getColumnIndexOrThrow(cursor, "k7");
                    int txHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "txHour");
                    int txMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "txMinute");
                    int txOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "txOn");
                    int txFirstLoadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "txFirstLoad");
                    int screenLightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screenLight");
                    int wgDispIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wgDisp");
                    int spdChangeModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spdChangeMode");
                    int bgCanPlayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgCanPlay");
                    int lxDefaultDispIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lxDefaultDisp");
                    int jxDispIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jxDisp");
                    int jzColorDispIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jzColorDisp");
                    int jzAutoScrollIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jzAutoScroll");
                    int jzColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jzColor");
                    int fontSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fontSize");
                    int spdChangedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spdChanged");
                    int loopModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loopMode");
                    int fwBkDispIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fwBkDisp");
                    int fwIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fw");
                    int bkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bk");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int bk01Index = CursorUtil.getColumnIndexOrThrow(cursor, "bk01");
                    int bk02Index = CursorUtil.getColumnIndexOrThrow(cursor, "bk02");
                    int bk03Index = CursorUtil.getColumnIndexOrThrow(cursor, "bk03");
                    int bk04Index = CursorUtil.getColumnIndexOrThrow(cursor, "bk04");
                    int bk05Index = CursorUtil.getColumnIndexOrThrow(cursor, "bk05");
                    int bk06Index = CursorUtil.getColumnIndexOrThrow(cursor, "bk06");
                    int bk07Index = CursorUtil.getColumnIndexOrThrow(cursor, "bk07");
                    int bk08Index = CursorUtil.getColumnIndexOrThrow(cursor, "bk08");
                    int bk09Index = CursorUtil.getColumnIndexOrThrow(cursor, "bk09");
                    int bk10Index = CursorUtil.getColumnIndexOrThrow(cursor, "bk10");
                    int bk11Index = CursorUtil.getColumnIndexOrThrow(cursor, "bk11");
                    int bk12Index = CursorUtil.getColumnIndexOrThrow(cursor, "bk12");
                    int pd1Index = CursorUtil.getColumnIndexOrThrow(cursor, "pd1");
                    int pd2Index = CursorUtil.getColumnIndexOrThrow(cursor, "pd2");
                    // Pre-sized to the row count. An empty H03 yields an empty list, never null.
                    ArrayList records = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once.
                    // SELECT * here has no ORDER BY, so the order of rows in the list is not
                    // fixed.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        // Each nullable text column is tested with isNull first, so a stored NULL
                        // becomes a Java null instead of being read through getString.
                        String k1 = cursor.isNull(k1Index) ? null : cursor.getString(k1Index);
                        String k2 = cursor.isNull(k2Index) ? null : cursor.getString(k2Index);
                        String k3 = cursor.isNull(k3Index) ? null : cursor.getString(k3Index);
                        String k4 = cursor.isNull(k4Index) ? null : cursor.getString(k4Index);
                        String k5 = cursor.isNull(k5Index) ? null : cursor.getString(k5Index);
                        String k6 = cursor.isNull(k6Index) ? null : cursor.getString(k6Index);
                        String k7 = cursor.isNull(k7Index) ? null : cursor.getString(k7Index);
                        String txHour = cursor.isNull(txHourIndex) ? null : cursor.getString(txHourIndex);
                        String txMinute = cursor.isNull(txMinuteIndex) ? null : cursor.getString(txMinuteIndex);
                        // Any nonzero value reads as true, matching the 1 or 0 the adapters bind.
                        // A stored 2 would also read as true.
                        boolean txOn = cursor.getInt(txOnIndex) != 0;
                        boolean txFirstLoad = cursor.getInt(txFirstLoadIndex) != 0;
                        boolean screenLight = cursor.getInt(screenLightIndex) != 0;
                        int wgDisp = cursor.getInt(wgDispIndex);
                        int spdChangeMode = cursor.getInt(spdChangeModeIndex);
                        boolean bgCanPlay = cursor.getInt(bgCanPlayIndex) != 0;
                        int lxDefaultDisp = cursor.getInt(lxDefaultDispIndex);
                        boolean jxDisp = cursor.getInt(jxDispIndex) != 0;
                        boolean jzColorDisp = cursor.getInt(jzColorDispIndex) != 0;
                        boolean jzAutoScroll = cursor.getInt(jzAutoScrollIndex) != 0;
                        int jzColor = cursor.getInt(jzColorIndex);
                        float fontSize = cursor.getFloat(fontSizeIndex);
                        float spdChanged = cursor.getFloat(spdChangedIndex);
                        int loopMode = cursor.getInt(loopModeIndex);
                        boolean fwBkDisp = cursor.getInt(fwBkDispIndex) != 0;
                        long fw = cursor.getLong(fwIndex);
                        long bk = cursor.getLong(bkIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        String bk01 = cursor.isNull(bk01Index) ? null : cursor.getString(bk01Index);
                        String bk02 = cursor.isNull(bk02Index) ? null : cursor.getString(bk02Index);
                        String bk03 = cursor.isNull(bk03Index) ? null : cursor.getString(bk03Index);
                        String bk04 = cursor.isNull(bk04Index) ? null : cursor.getString(bk04Index);
                        boolean bk05 = cursor.getInt(bk05Index) != 0;
                        boolean bk06 = cursor.getInt(bk06Index) != 0;
                        boolean bk07 = cursor.getInt(bk07Index) != 0;
                        boolean bk08 = cursor.getInt(bk08Index) != 0;
                        int bk09 = cursor.getInt(bk09Index);
                        int bk10 = cursor.getInt(bk10Index);
                        int bk11 = cursor.getInt(bk11Index);
                        int bk12 = cursor.getInt(bk12Index);
                        String pd1 = cursor.isNull(pd1Index) ? null : cursor.getString(pd1Index);
                        String pd2 = cursor.isNull(pd2Index) ? null : cursor.getString(pd2Index);
                        // Arguments follow the constructor's parameter order, which matches the
                        // insert's column order. Swapping two neighbours of the same type, such as
                        // k1 and k2, would still compile but would mix up the values.
                        records.add(new SettingsEntry(id, k1, k2, k3, k4, k5, k6, k7, txHour, txMinute, txOn, txFirstLoad, screenLight, wgDisp, spdChangeMode, bgCanPlay, lxDefaultDisp, jxDisp, jzColorDisp, jzAutoScroll, jzColor, fontSize, spdChanged, loopMode, fwBkDisp, fw, bk, date, bk01, bk02, bk03, bk04, bk05, bk06, bk07, bk08, bk09, bk10, bk11, bk12, pd1, pd2));
                    }
                    return records;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Same LiveData pattern as observeSettings, over H00. One query is acquired per call and
     * released in the Callable's finalize, and each run builds a fresh list.
     */
    @Override
    public LiveData<List<DateRecord>> observeYearMonths() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM H00", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"H00"}, false, new Callable<List<DateRecord>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<DateRecord> call() {
                Cursor cursor = DBUtil.query(RecordDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    ArrayList records = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row becomes a DateRecord of id, year, month and date, with NULL
                        // text read as null.
                        records.add(new DateRecord(cursor.getInt(idIndex), cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex), cursor.isNull(monthIndex) ? null : cursor.getString(monthIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)));
                    }
                    return records;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Same pattern over H01. currentIndex is read with getInt between month and date, matching the
     * RecordWithIndex constructor order.
     */
    @Override
    public LiveData<List<RecordWithIndex>> observeCurrentIndexes() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM H01", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"H01"}, false, new Callable<List<RecordWithIndex>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RecordWithIndex> call() {
                Cursor cursor = DBUtil.query(RecordDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
                    int currentIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentIndex");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    ArrayList records = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        records.add(new RecordWithIndex(cursor.getInt(idIndex), cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex), cursor.isNull(monthIndex) ? null : cursor.getString(monthIndex), cursor.getInt(currentIndexIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)));
                    }
                    return records;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Returns one YearMonthKey per distinct year and month pair in H02, ascending by year, then
     * month. GROUP BY treats NULLs as equal, so rows with a NULL year and the same month collapse
     * into one key. SQLite sorts NULLs before other values in ascending order.
     */
    @Override
    public LiveData<List<YearMonthKey>> observeQsKbnYearMonths() {
        // The query names its two columns, which is why the loop reads them by position 0 and 1
        // rather than by name. For example, rows with (y1, "1"), (y1, "1") and (y1, "2") yield two
        // keys: (y1, "1") and (y1, "2").
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT year, month FROM H02 GROUP BY year, month ORDER BY year, month", 0);
        // Registered on H02, like observeQsKbns. The writes that touch H02 are saveQsKbn,
        // deleteQsKbn and deleteByQsKbn.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"H02"}, false, new Callable<List<YearMonthKey>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<YearMonthKey> call() {
                Cursor cursor = DBUtil.query(RecordDaoImpl.this.database, query, false, null);
                try {
                    ArrayList records = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        records.add(new YearMonthKey(cursor.isNull(0) ? null : cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1)));
                    }
                    return records;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Same pattern over M01, with no ORDER BY. The writes that touch M01 are saveCount,
     * updateCount, deleteCount and deleteCountsByYearMonth.
     */
    @Override
    public LiveData<List<DateCountRecord>> observeCounts() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM M01", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"M01"}, false, new Callable<List<DateCountRecord>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<DateCountRecord> call() {
                Cursor cursor = DBUtil.query(RecordDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
                    int no1Index = CursorUtil.getColumnIndexOrThrow(cursor, "no1");
                    int no2Index = CursorUtil.getColumnIndexOrThrow(cursor, "no2");
                    int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    ArrayList records = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        records.add(new DateCountRecord(cursor.getInt(idIndex), cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex), cursor.isNull(monthIndex) ? null : cursor.getString(monthIndex), cursor.getInt(no1Index), cursor.getInt(no2Index), cursor.getInt(countIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)));
                    }
                    return records;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Unlike the other full-table reads, this one is sorted by year, month, no1, no2 and
     * scriptIndex. The order is stable except among rows that are equal in all five columns.
     */
    @Override
    public LiveData<List<DetailedRecord>> observeQsKbns() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM H02 ORDER BY year, month, no1, no2, scriptIndex", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"H02"}, false, new Callable<List<DetailedRecord>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<DetailedRecord> call() {
                Cursor cursor = DBUtil.query(RecordDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int qsKbnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qsKbn");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
                    int no1Index = CursorUtil.getColumnIndexOrThrow(cursor, "no1");
                    int no2Index = CursorUtil.getColumnIndexOrThrow(cursor, "no2");
                    int scriptIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scriptIndex");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    ArrayList records = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // qsKbn is read second, matching both the DetailedRecord constructor order
                        // and the insert's column order.
                        records.add(new DetailedRecord(cursor.getInt(idIndex), cursor.getInt(qsKbnIndex), cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex), cursor.isNull(monthIndex) ? null : cursor.getString(monthIndex), cursor.getInt(no1Index), cursor.getInt(no2Index), cursor.getInt(scriptIndexIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)));
                    }
                    return records;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Same pattern over H05. The writes that touch H05 are saveWatched and updateWatched.
     */
    @Override
    public LiveData<List<WatchRecord>> observeWatched() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM H05", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"H05"}, false, new Callable<List<WatchRecord>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<WatchRecord> call() {
                Cursor cursor = DBUtil.query(RecordDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int watchedCntIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchedCnt");
                    int watchedYmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchedYmd");
                    int currentMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentMax");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    ArrayList records = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        records.add(new WatchRecord(cursor.getInt(idIndex), cursor.getInt(watchedCntIndex), cursor.isNull(watchedYmdIndex) ? null : cursor.getString(watchedYmdIndex), cursor.getInt(currentMaxIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)));
                    }
                    return records;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Runs the H00 UPDATE for the record's id inside a transaction. The success mark is set only
     * after write returns. If write throws, endTransaction in finally closes the transaction
     * without that mark, and the exception propagates. A record whose id matches no row changes
     * nothing.
     */
    @Override
    public Object updateDate(final DateRecord dateRecord, Continuation<? super Unit> continuation) {
        // The work is wrapped in a Callable and handed, with the continuation, to CoroutineHelper.
        // The method returns whatever the helper returns. Every write method below follows this
        // same shape.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    RecordDaoImpl.this.yearMonthUpdater.handle(dateRecord);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes the H02 row whose id equals the record's id, inside a transaction. No other field of
     * the record is used.
     */
    @Override
    public Object deleteQsKbn(final DetailedRecord detailedRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    RecordDaoImpl.this.qsKbnDeleter.handle(detailedRecord);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts or replaces one H05 row through watchedInserter.insert. A conflicting row is
     * replaced, and an id of 0 is sent as NULL.
     */
    @Override
    public Object saveWatched(final WatchRecord watchRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    RecordDaoImpl.this.watchedInserter.insert(watchRecord);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The same insert-or-replace path for H03, writing all 42 columns of the entry.
     */
    @Override
    public Object saveSettings(final SettingsEntry settingsEntry, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    RecordDaoImpl.this.settingsInserter.insert(settingsEntry);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes every M01 row whose year and month both equal the arguments. The statement is
     * acquired and bound before the transaction begins. On failure, the catch ends the
     * transaction, calls release and rethrows. On success, the transaction ends and the lock flag
     * is cleared if the acquired statement is the shared one.
     */
    @Override
    public Object deleteCountsByYearMonth(final String year, final String month, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire hands out a statement from the shared holder. It must be given back on
                // every path, which the catch and the code after the try both do.
                SupportSQLiteStatement statement = RecordDaoImpl.this.yearMonthDeleteStatement.acquire();
                // A null argument binds NULL, and year = NULL is never true in SQL, so a null year
                // or month deletes nothing.
                if (year == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, year);
                }
                if (month == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, month);
                }
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                Unit result;
                try {
                    // The count of deleted rows is not used, and matching zero rows is not an
                    // error.
                    statement.executeUpdateDelete();
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    RecordDaoImpl.this.database.endTransaction();
                    RecordDaoImpl.this.yearMonthDeleteStatement.release(statement);
                    throw throwable;
                }
                // Reached only when the try completed, so the transaction being ended has already
                // been marked successful.
                RecordDaoImpl.this.database.endTransaction();
                // Hand the shared statement back so it can be reused
                // The check is a reference comparison, so the lock is cleared only when the
                // acquired statement is the holder's own statement.
                RecordDaoImpl.this.yearMonthDeleteStatement.release(statement);
                return result;
            }
        }, continuation);
    }

    /**
     * Rewrites the H01 row with the record's id inside a transaction. An id that matches no row
     * changes nothing, and saveCurrentIndex is the insert-or-replace counterpart.
     */
    @Override
    public Object updateCurrentIndex(final RecordWithIndex recordWithIndex, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    RecordDaoImpl.this.currentIndexUpdater.handle(recordWithIndex);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts or replaces an H01 row. Unlike updateCurrentIndex, it creates the row when no row
     * has that id, and it turns an id of 0 into NULL.
     */
    @Override
    public Object saveCurrentIndex(final RecordWithIndex recordWithIndex, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    RecordDaoImpl.this.currentIndexInserter.insert(recordWithIndex);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Rewrites all M01 columns of the row with the record's id, inside a transaction.
     */
    @Override
    public Object updateCount(final DateCountRecord dateCountRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    RecordDaoImpl.this.countUpdater.handle(dateCountRecord);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Removes one M01 row by id. deleteCountsByYearMonth instead removes every row of one year and
     * month.
     */
    @Override
    public Object deleteCount(final DateCountRecord dateCountRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    RecordDaoImpl.this.countDeleter.handle(dateCountRecord);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes every H02 row whose qsKbn equals the argument, inside one transaction, so those rows
     * are removed together.
     */
    @Override
    public Object deleteByQsKbn(final int qsKbn, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = RecordDaoImpl.this.qsKbnDeleteStatement.acquire();
                // qsKbn is an int widened to long for binding, so this parameter has no null case.
                statement.bindLong(1, qsKbn);
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The statement is handed back in finally, after endTransaction, so it is
                    // returned on both the success and the failure path. A failure still
                    // propagates once this block ends.
                    RecordDaoImpl.this.database.endTransaction();
                    // Hand the shared statement back so it can be reused
                    RecordDaoImpl.this.qsKbnDeleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Runs yearMonthInserter.insert, the INSERT OR REPLACE into H00, rather than an UPDATE. A row
     * with a new id is created, a conflicting row is replaced, and an id of 0 is sent as NULL.
     * updateDate is the UPDATE-only path for H00.
     */
    @Override
    public Object updateDateRecord(final DateRecord dateRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    RecordDaoImpl.this.yearMonthInserter.insert(dateRecord);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * UPDATE-only path for H05 by id. An id that matches no row changes nothing, whereas
     * saveWatched would create that row.
     */
    @Override
    public Object updateWatched(final WatchRecord watchRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    RecordDaoImpl.this.watchedUpdater.handle(watchRecord);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Rewrites all 42 columns of the H03 row with the entry's id. The entry must carry every value
     * to keep, because nothing is merged with the stored row.
     */
    @Override
    public Object updateSettings(final SettingsEntry settingsEntry, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    RecordDaoImpl.this.settingsUpdater.handle(settingsEntry);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Uses the INSERT OR IGNORE adapter. An H02 row that conflicts with an existing one is dropped
     * silently and the stored row stays, so this method never overwrites a stored DetailedRecord.
     */
    @Override
    public Object saveQsKbn(final DetailedRecord detailedRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    RecordDaoImpl.this.qsKbnInserter.insert(detailedRecord);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts or replaces one M01 row inside a transaction. An id of 0 is sent as NULL, so 0 is
     * never written as the id.
     */
    @Override
    public Object saveCount(final DateCountRecord dateCountRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RecordDaoImpl.this.database.assertNotSuspendingTransaction();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    RecordDaoImpl.this.countInserter.insert(dateCountRecord);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
