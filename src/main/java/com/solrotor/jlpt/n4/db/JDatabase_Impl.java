/*
 * Concrete database class for seven tables (H00 to H05 and M01). It creates, drops and checks
 * those tables, and hands out one lazily built RecordDao. d(config) wraps an anonymous callback,
 * together with two fixed hash strings, in an a0_2. It then asks the factory in config.a to build
 * the helper from the context, the name and that callback. The table list appears in five places:
 * the create statements, the drop statements, the schema check in g, the tracker list in c(), and
 * the error messages. Adding or renaming a table means changing all five to match.
 */
package com.solrotor.jlpt.n4.db;

import android.content.Context;

import app.data.dao.RecordDao;
import app.data.dao.RecordDaoImpl;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JDatabase_Impl extends JDatabase {
  // Cached DAO, written only inside the synchronized block of getDao. Because it is volatile, a
  // thread that reads it without the lock sees either null or a fully constructed instance, never
  // a partly built one.
  public volatile RecordDao _dao;

  // builds the open helper for the configured database
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first of the two hash strings passed after the callback is the same value that a()
    // writes into room_master_table. If the schema changes, both occurrences have to change
    // together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // creates all tables
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, and every table has an autoincrementing integer id as its only
        // primary key. IF NOT EXISTS lets this run on a file that already holds a table without
        // raising an error or touching its rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `H00` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` TEXT NOT NULL, `month` TEXT NOT NULL, `date` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `H01` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` TEXT NOT NULL, `month` TEXT NOT NULL, `currentIndex` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `H02` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `qsKbn` INTEGER NOT NULL, `year` TEXT NOT NULL, `month` TEXT NOT NULL, `no1` INTEGER NOT NULL, `no2` INTEGER NOT NULL, `scriptIndex` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        // H03 is the widest table, with 42 columns including the id. Each column here must appear
        // with the same name and type in the H03 map built in g(). For example, fontSize and
        // spdChanged are REAL here and must be declared REAL there too, or the check fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `H03` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `k1` TEXT NOT NULL, `k2` TEXT NOT NULL, `k3` TEXT NOT NULL, `k4` TEXT NOT NULL, `k5` TEXT NOT NULL, `k6` TEXT NOT NULL, `k7` TEXT NOT NULL, `txHour` TEXT NOT NULL, `txMinute` TEXT NOT NULL, `txOn` INTEGER NOT NULL, `txFirstLoad` INTEGER NOT NULL, `screenLight` INTEGER NOT NULL, `wgDisp` INTEGER NOT NULL, `spdChangeMode` INTEGER NOT NULL, `bgCanPlay` INTEGER NOT NULL, `lxDefaultDisp` INTEGER NOT NULL, `jxDisp` INTEGER NOT NULL, `jzColorDisp` INTEGER NOT NULL, `jzAutoScroll` INTEGER NOT NULL, `jzColor` INTEGER NOT NULL, `fontSize` REAL NOT NULL, `spdChanged` REAL NOT NULL, `loopMode` INTEGER NOT NULL, `fwBkDisp` INTEGER NOT NULL, `fw` INTEGER NOT NULL, `bk` INTEGER NOT NULL, `date` TEXT NOT NULL, `bk01` TEXT NOT NULL, `bk02` TEXT NOT NULL, `bk03` TEXT NOT NULL, `bk04` TEXT NOT NULL, `bk05` INTEGER NOT NULL, `bk06` INTEGER NOT NULL, `bk07` INTEGER NOT NULL, `bk08` INTEGER NOT NULL, `bk09` INTEGER NOT NULL, `bk10` INTEGER NOT NULL, `bk11` INTEGER NOT NULL, `bk12` INTEGER NOT NULL, `pd1` TEXT NOT NULL, `pd2` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `H04` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appName` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `requestYmd` TEXT NOT NULL, `requestRes` TEXT NOT NULL, `date` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `H05` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watchedCnt` INTEGER NOT NULL, `watchedYmd` TEXT NOT NULL, `currentMax` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `M01` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` TEXT NOT NULL, `month` TEXT NOT NULL, `no1` INTEGER NOT NULL, `no2` INTEGER NOT NULL, `count` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        // room_master_table is created alongside the data tables but is not in the drop list or in
        // the tracker list in c().
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single fixed row. Running it again overwrites that row rather
        // than failing on the duplicate id, so repeated creation stays harmless.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22d032f0daa34e6556bfd31326736bda')");
      }

      // drops all tables
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the seven data tables in the order they were created. IF EXISTS keeps this from
        // failing when a table is already absent. All rows are lost, and room_master_table stays
        // in place.
        _db.execSQL("DROP TABLE IF EXISTS `H00`");
        _db.execSQL("DROP TABLE IF EXISTS `H01`");
        _db.execSQL("DROP TABLE IF EXISTS `H02`");
        _db.execSQL("DROP TABLE IF EXISTS `H03`");
        _db.execSQL("DROP TABLE IF EXISTS `H04`");
        _db.execSQL("DROP TABLE IF EXISTS `H05`");
        _db.execSQL("DROP TABLE IF EXISTS `M01`");
        // g may be null, hence the guard. Each element is only null-checked, not called, so a null
        // element throws NullPointerException from this loop.
        if (JDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = JDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(JDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // called after the database was created
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same guarded pass over g as in b: every element is required to be non-null, and nothing
        // else is invoked on it.
        if (JDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = JDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(JDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // called when the database was opened
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened handle is stored in a first, then k(_db) runs, and only then does each
        // element of g get a(_db). This is the only callback here that actually calls into the
        // entries of g.
        JDatabase_Impl.this.mDatabase = _db;
        JDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (JDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = JDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            JDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // before migration
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // All pre-migration work is delegated to l1.c_2.a with the same handle. This callback adds
        // nothing of its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // after migration
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // checks the existing tables against the expected schema
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks the tables in a fixed order: H00, H01, H02, H03, H04, H05, then M01. For each one
        // it builds the expected description, reads the actual one with l1.d_2.a and compares
        // them. At the first mismatch it returns a failed result and skips the rest. Example: if
        // H02 lacks scriptIndex, H00 and H01 pass, and the result is false with an H02 message, so
        // H03 through M01 are never read.
        final HashMap<String, TableInfo.Column> _columnsH00 = new HashMap<String, TableInfo.Column>(4);
        _columnsH00.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsH00.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, 1));
        _columnsH00.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, 1));
        _columnsH00.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        // None of the tables declares foreign keys or indices in its create statement, so the
        // expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysH00 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesH00 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoH00 = new TableInfo("H00", _columnsH00, _foreignKeysH00, _indicesH00);
        final TableInfo _existingH00 = TableInfo.read(_db, "H00");
        // The failure message names the table and its mapped class, then prints the expected and
        // found descriptions one after the other for diagnosis.
        if (! _infoH00.equals(_existingH00)) {
          return new RoomOpenHelper.ValidationResult(false, "H00(com.solrotor.jlpt.n4.db.m.DH00).\n"
                  + " Expected:\n" + _infoH00 + "\n"
                  + " Found:\n" + _existingH00);
        }
        // H01 has five columns: the H00 columns plus currentIndex. The map capacity equals that
        // count, as it does for every table below.
        final HashMap<String, TableInfo.Column> _columnsH01 = new HashMap<String, TableInfo.Column>(5);
        _columnsH01.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsH01.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, 1));
        _columnsH01.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, 1));
        _columnsH01.put("currentIndex", new TableInfo.Column("currentIndex", "INTEGER", true, 0, null, 1));
        _columnsH01.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysH01 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesH01 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoH01 = new TableInfo("H01", _columnsH01, _foreignKeysH01, _indicesH01);
        final TableInfo _existingH01 = TableInfo.read(_db, "H01");
        if (! _infoH01.equals(_existingH01)) {
          return new RoomOpenHelper.ValidationResult(false, "H01(com.solrotor.jlpt.n4.db.m.DH01).\n"
                  + " Expected:\n" + _infoH01 + "\n"
                  + " Found:\n" + _existingH01);
        }
        // H02 has eight columns, matching the create statement: qsKbn, no1, no2 and scriptIndex
        // are INTEGER, and year, month and date are TEXT.
        final HashMap<String, TableInfo.Column> _columnsH02 = new HashMap<String, TableInfo.Column>(8);
        _columnsH02.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsH02.put("qsKbn", new TableInfo.Column("qsKbn", "INTEGER", true, 0, null, 1));
        _columnsH02.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, 1));
        _columnsH02.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, 1));
        _columnsH02.put("no1", new TableInfo.Column("no1", "INTEGER", true, 0, null, 1));
        _columnsH02.put("no2", new TableInfo.Column("no2", "INTEGER", true, 0, null, 1));
        _columnsH02.put("scriptIndex", new TableInfo.Column("scriptIndex", "INTEGER", true, 0, null, 1));
        _columnsH02.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysH02 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesH02 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoH02 = new TableInfo("H02", _columnsH02, _foreignKeysH02, _indicesH02);
        final TableInfo _existingH02 = TableInfo.read(_db, "H02");
        if (! _infoH02.equals(_existingH02)) {
          return new RoomOpenHelper.ValidationResult(false, "H02(com.solrotor.jlpt.n4.db.m.DH02).\n"
                  + " Expected:\n" + _infoH02 + "\n"
                  + " Found:\n" + _existingH02);
        }
        // The 42 entries below must list exactly the columns of the H03 create statement. A column
        // present on one side only makes the equality fail.
        final HashMap<String, TableInfo.Column> _columnsH03 = new HashMap<String, TableInfo.Column>(42);
        _columnsH03.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsH03.put("k1", new TableInfo.Column("k1", "TEXT", true, 0, null, 1));
        _columnsH03.put("k2", new TableInfo.Column("k2", "TEXT", true, 0, null, 1));
        _columnsH03.put("k3", new TableInfo.Column("k3", "TEXT", true, 0, null, 1));
        _columnsH03.put("k4", new TableInfo.Column("k4", "TEXT", true, 0, null, 1));
        _columnsH03.put("k5", new TableInfo.Column("k5", "TEXT", true, 0, null, 1));
        _columnsH03.put("k6", new TableInfo.Column("k6", "TEXT", true, 0, null, 1));
        _columnsH03.put("k7", new TableInfo.Column("k7", "TEXT", true, 0, null, 1));
        _columnsH03.put("txHour", new TableInfo.Column("txHour", "TEXT", true, 0, null, 1));
        _columnsH03.put("txMinute", new TableInfo.Column("txMinute", "TEXT", true, 0, null, 1));
        _columnsH03.put("txOn", new TableInfo.Column("txOn", "INTEGER", true, 0, null, 1));
        _columnsH03.put("txFirstLoad", new TableInfo.Column("txFirstLoad", "INTEGER", true, 0, null, 1));
        _columnsH03.put("screenLight", new TableInfo.Column("screenLight", "INTEGER", true, 0, null, 1));
        _columnsH03.put("wgDisp", new TableInfo.Column("wgDisp", "INTEGER", true, 0, null, 1));
        _columnsH03.put("spdChangeMode", new TableInfo.Column("spdChangeMode", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bgCanPlay", new TableInfo.Column("bgCanPlay", "INTEGER", true, 0, null, 1));
        _columnsH03.put("lxDefaultDisp", new TableInfo.Column("lxDefaultDisp", "INTEGER", true, 0, null, 1));
        _columnsH03.put("jxDisp", new TableInfo.Column("jxDisp", "INTEGER", true, 0, null, 1));
        _columnsH03.put("jzColorDisp", new TableInfo.Column("jzColorDisp", "INTEGER", true, 0, null, 1));
        _columnsH03.put("jzAutoScroll", new TableInfo.Column("jzAutoScroll", "INTEGER", true, 0, null, 1));
        _columnsH03.put("jzColor", new TableInfo.Column("jzColor", "INTEGER", true, 0, null, 1));
        _columnsH03.put("fontSize", new TableInfo.Column("fontSize", "REAL", true, 0, null, 1));
        _columnsH03.put("spdChanged", new TableInfo.Column("spdChanged", "REAL", true, 0, null, 1));
        _columnsH03.put("loopMode", new TableInfo.Column("loopMode", "INTEGER", true, 0, null, 1));
        _columnsH03.put("fwBkDisp", new TableInfo.Column("fwBkDisp", "INTEGER", true, 0, null, 1));
        _columnsH03.put("fw", new TableInfo.Column("fw", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk", new TableInfo.Column("bk", "INTEGER", true, 0, null, 1));
        _columnsH03.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsH03.put("bk01", new TableInfo.Column("bk01", "TEXT", true, 0, null, 1));
        _columnsH03.put("bk02", new TableInfo.Column("bk02", "TEXT", true, 0, null, 1));
        _columnsH03.put("bk03", new TableInfo.Column("bk03", "TEXT", true, 0, null, 1));
        _columnsH03.put("bk04", new TableInfo.Column("bk04", "TEXT", true, 0, null, 1));
        _columnsH03.put("bk05", new TableInfo.Column("bk05", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk06", new TableInfo.Column("bk06", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk07", new TableInfo.Column("bk07", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk08", new TableInfo.Column("bk08", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk09", new TableInfo.Column("bk09", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk10", new TableInfo.Column("bk10", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk11", new TableInfo.Column("bk11", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk12", new TableInfo.Column("bk12", "INTEGER", true, 0, null, 1));
        _columnsH03.put("pd1", new TableInfo.Column("pd1", "TEXT", true, 0, null, 1));
        _columnsH03.put("pd2", new TableInfo.Column("pd2", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysH03 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesH03 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoH03 = new TableInfo("H03", _columnsH03, _foreignKeysH03, _indicesH03);
        final TableInfo _existingH03 = TableInfo.read(_db, "H03");
        if (! _infoH03.equals(_existingH03)) {
          return new RoomOpenHelper.ValidationResult(false, "H03(com.solrotor.jlpt.n4.db.m.DH03).\n"
                  + " Expected:\n" + _infoH03 + "\n"
                  + " Found:\n" + _existingH03);
        }
        // H04 has six columns, all TEXT apart from the integer id.
        final HashMap<String, TableInfo.Column> _columnsH04 = new HashMap<String, TableInfo.Column>(6);
        _columnsH04.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsH04.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, 1));
        _columnsH04.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, 1));
        _columnsH04.put("requestYmd", new TableInfo.Column("requestYmd", "TEXT", true, 0, null, 1));
        _columnsH04.put("requestRes", new TableInfo.Column("requestRes", "TEXT", true, 0, null, 1));
        _columnsH04.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysH04 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesH04 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoH04 = new TableInfo("H04", _columnsH04, _foreignKeysH04, _indicesH04);
        final TableInfo _existingH04 = TableInfo.read(_db, "H04");
        if (! _infoH04.equals(_existingH04)) {
          return new RoomOpenHelper.ValidationResult(false, "H04(com.solrotor.jlpt.n4.db.m.DH04).\n"
                  + " Expected:\n" + _infoH04 + "\n"
                  + " Found:\n" + _existingH04);
        }
        // H05 has five columns: watchedCnt and currentMax are INTEGER, and watchedYmd and date are
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsH05 = new HashMap<String, TableInfo.Column>(5);
        _columnsH05.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsH05.put("watchedCnt", new TableInfo.Column("watchedCnt", "INTEGER", true, 0, null, 1));
        _columnsH05.put("watchedYmd", new TableInfo.Column("watchedYmd", "TEXT", true, 0, null, 1));
        _columnsH05.put("currentMax", new TableInfo.Column("currentMax", "INTEGER", true, 0, null, 1));
        _columnsH05.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysH05 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesH05 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoH05 = new TableInfo("H05", _columnsH05, _foreignKeysH05, _indicesH05);
        final TableInfo _existingH05 = TableInfo.read(_db, "H05");
        if (! _infoH05.equals(_existingH05)) {
          return new RoomOpenHelper.ValidationResult(false, "H05(com.solrotor.jlpt.n4.db.m.DH05).\n"
                  + " Expected:\n" + _infoH05 + "\n"
                  + " Found:\n" + _existingH05);
        }
        // M01 has seven columns and shares year, month, no1, no2 and date with H02, adding count.
        final HashMap<String, TableInfo.Column> _columnsM01 = new HashMap<String, TableInfo.Column>(7);
        _columnsM01.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsM01.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, 1));
        _columnsM01.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, 1));
        _columnsM01.put("no1", new TableInfo.Column("no1", "INTEGER", true, 0, null, 1));
        _columnsM01.put("no2", new TableInfo.Column("no2", "INTEGER", true, 0, null, 1));
        _columnsM01.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsM01.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM01 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM01 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM01 = new TableInfo("M01", _columnsM01, _foreignKeysM01, _indicesM01);
        final TableInfo _existingM01 = TableInfo.read(_db, "M01");
        if (! _infoM01.equals(_existingM01)) {
          return new RoomOpenHelper.ValidationResult(false, "M01(com.solrotor.jlpt.n4.db.m.DM01).\n"
                  + " Expected:\n" + _infoM01 + "\n"
                  + " Found:\n" + _existingM01);
        }
        // Reached only after all seven tables have matched. A true result carries a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "22d032f0daa34e6556bfd31326736bda", "84a2f43abfccce80e4458f16a4e3b5a1");
    // Both values are read from the passed configuration. Only the context is checked below, so a
    // null name is passed on unchanged.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      // Fails before any helper is built when the configuration has no context.
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // Building the helper is left entirely to the factory held in config.a. This method returns
    // whatever that factory produces, without further checks.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // builds the invalidation tracker for all tables
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views exist, so both maps are empty. The seven names that follow
    // must match the data tables created in a(), or changes to a missing table go untracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "H00","H01","H02","H03","H04","H05","M01");
  }

  // auto migrations
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are supplied. The specs map passed in is ignored and the list is
    // always empty.
    return Arrays.asList();
  }

  // required auto migration specs
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set is returned on every call, so no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // required type converters per DAO
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // RecordDao is the only DAO registered, and it needs no type converters, hence the empty list
    // mapped to it.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // empties the seven data tables in one transaction
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `H00`");
      _db.execSQL("DELETE FROM `H01`");
      _db.execSQL("DELETE FROM `H02`");
      _db.execSQL("DELETE FROM `H03`");
      _db.execSQL("DELETE FROM `H04`");
      _db.execSQL("DELETE FROM `H05`");
      _db.execSQL("DELETE FROM `M01`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public RecordDao getDao() {
    // Double-checked creation. The unlocked read returns quickly once the DAO exists. The second
    // check inside synchronized(this) stops two threads that both saw null from building two
    // instances. Example: threads A and B both read null; A takes the lock and builds a
    // RecordDaoImpl. B then enters, finds _dao set and returns A's instance.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new RecordDaoImpl(this);
        }
        return _dao;
      }
    }
  }
}
