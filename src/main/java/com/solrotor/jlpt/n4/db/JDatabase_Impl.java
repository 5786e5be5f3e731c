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
import j1.a0_2;
import j1.k_2;
import j1.r_2;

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
  public m1.c_2 d(k_2 config) {
    // The first of the two hash strings passed after the callback is the same value that a()
    // writes into room_master_table. If the schema changes, both occurrences have to change
    // together.
    final a0_2 _openCallback = new a0_2(config, new a0_2.a_2(1) {
      // creates all tables
      @Override
      public void a(m1.a_2 _db) {
        // Every column is NOT NULL, and every table has an autoincrementing integer id as its only
        // primary key. IF NOT EXISTS lets this run on a file that already holds a table without
        // raising an error or touching its rows.
        _db.e("CREATE TABLE IF NOT EXISTS `H00` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` TEXT NOT NULL, `month` TEXT NOT NULL, `date` TEXT NOT NULL)");
        _db.e("CREATE TABLE IF NOT EXISTS `H01` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` TEXT NOT NULL, `month` TEXT NOT NULL, `currentIndex` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        _db.e("CREATE TABLE IF NOT EXISTS `H02` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `qsKbn` INTEGER NOT NULL, `year` TEXT NOT NULL, `month` TEXT NOT NULL, `no1` INTEGER NOT NULL, `no2` INTEGER NOT NULL, `scriptIndex` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        // H03 is the widest table, with 42 columns including the id. Each column here must appear
        // with the same name and type in the H03 map built in g(). For example, fontSize and
        // spdChanged are REAL here and must be declared REAL there too, or the check fails.
        _db.e("CREATE TABLE IF NOT EXISTS `H03` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `k1` TEXT NOT NULL, `k2` TEXT NOT NULL, `k3` TEXT NOT NULL, `k4` TEXT NOT NULL, `k5` TEXT NOT NULL, `k6` TEXT NOT NULL, `k7` TEXT NOT NULL, `txHour` TEXT NOT NULL, `txMinute` TEXT NOT NULL, `txOn` INTEGER NOT NULL, `txFirstLoad` INTEGER NOT NULL, `screenLight` INTEGER NOT NULL, `wgDisp` INTEGER NOT NULL, `spdChangeMode` INTEGER NOT NULL, `bgCanPlay` INTEGER NOT NULL, `lxDefaultDisp` INTEGER NOT NULL, `jxDisp` INTEGER NOT NULL, `jzColorDisp` INTEGER NOT NULL, `jzAutoScroll` INTEGER NOT NULL, `jzColor` INTEGER NOT NULL, `fontSize` REAL NOT NULL, `spdChanged` REAL NOT NULL, `loopMode` INTEGER NOT NULL, `fwBkDisp` INTEGER NOT NULL, `fw` INTEGER NOT NULL, `bk` INTEGER NOT NULL, `date` TEXT NOT NULL, `bk01` TEXT NOT NULL, `bk02` TEXT NOT NULL, `bk03` TEXT NOT NULL, `bk04` TEXT NOT NULL, `bk05` INTEGER NOT NULL, `bk06` INTEGER NOT NULL, `bk07` INTEGER NOT NULL, `bk08` INTEGER NOT NULL, `bk09` INTEGER NOT NULL, `bk10` INTEGER NOT NULL, `bk11` INTEGER NOT NULL, `bk12` INTEGER NOT NULL, `pd1` TEXT NOT NULL, `pd2` TEXT NOT NULL)");
        _db.e("CREATE TABLE IF NOT EXISTS `H04` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appName` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `requestYmd` TEXT NOT NULL, `requestRes` TEXT NOT NULL, `date` TEXT NOT NULL)");
        _db.e("CREATE TABLE IF NOT EXISTS `H05` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watchedCnt` INTEGER NOT NULL, `watchedYmd` TEXT NOT NULL, `currentMax` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        _db.e("CREATE TABLE IF NOT EXISTS `M01` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` TEXT NOT NULL, `month` TEXT NOT NULL, `no1` INTEGER NOT NULL, `no2` INTEGER NOT NULL, `count` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        // room_master_table is created alongside the data tables but is not in the drop list or in
        // the tracker list in c().
        _db.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single fixed row. Running it again overwrites that row rather
        // than failing on the duplicate id, so repeated creation stays harmless.
        _db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22d032f0daa34e6556bfd31326736bda')");
      }

      // drops all tables
      @Override
      public void b(m1.a_2 _db) {
        // Drops the seven data tables in the order they were created. IF EXISTS keeps this from
        // failing when a table is already absent. All rows are lost, and room_master_table stays
        // in place.
        _db.e("DROP TABLE IF EXISTS `H00`");
        _db.e("DROP TABLE IF EXISTS `H01`");
        _db.e("DROP TABLE IF EXISTS `H02`");
        _db.e("DROP TABLE IF EXISTS `H03`");
        _db.e("DROP TABLE IF EXISTS `H04`");
        _db.e("DROP TABLE IF EXISTS `H05`");
        _db.e("DROP TABLE IF EXISTS `M01`");
        // g may be null, hence the guard. Each element is only null-checked, not called, so a null
        // element throws NullPointerException from this loop.
        if (JDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = JDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(JDatabase_Impl.this.g.get(_i));
          }
        }
      }

      // called after the database was created
      @Override
      public void c(m1.a_2 _db) {
        // Same guarded pass over g as in b: every element is required to be non-null, and nothing
        // else is invoked on it.
        if (JDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = JDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(JDatabase_Impl.this.g.get(_i));
          }
        }
      }

      // called when the database was opened
      @Override
      public void d(m1.a_2 _db) {
        // The opened handle is stored in a first, then k(_db) runs, and only then does each
        // element of g get a(_db). This is the only callback here that actually calls into the
        // entries of g.
        JDatabase_Impl.this.a = _db;
        JDatabase_Impl.this.k(_db);
        if (JDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = JDatabase_Impl.this.g.size(); _i < _size; _i++) {
            JDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      // before migration
      @Override
      public void f(m1.a_2 _db) {
        // All pre-migration work is delegated to l1.c_2.a with the same handle. This callback adds
        // nothing of its own.
        l1.c_2.a(_db);
      }

      // after migration
      @Override
      public void e(m1.a_2 _db) {
      }

      // checks the existing tables against the expected schema
      @Override
      public a0_2.b_2 g(m1.a_2 _db) {
        // Checks the tables in a fixed order: H00, H01, H02, H03, H04, H05, then M01. For each one
        // it builds the expected description, reads the actual one with l1.d_2.a and compares
        // them. At the first mismatch it returns a failed result and skips the rest. Example: if
        // H02 lacks scriptIndex, H00 and H01 pass, and the result is false with an H02 message, so
        // H03 through M01 are never read.
        final HashMap<String, l1.d_2.a_2> _columnsH00 = new HashMap<String, l1.d_2.a_2>(4);
        _columnsH00.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsH00.put("year", new l1.d_2.a_2("year", "TEXT", true, 0, null, 1));
        _columnsH00.put("month", new l1.d_2.a_2("month", "TEXT", true, 0, null, 1));
        _columnsH00.put("date", new l1.d_2.a_2("date", "TEXT", true, 0, null, 1));
        // None of the tables declares foreign keys or indices in its create statement, so the
        // expected sets are empty.
        final HashSet<l1.d_2.b_2> _foreignKeysH00 = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesH00 = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoH00 = new l1.d_2("H00", _columnsH00, _foreignKeysH00, _indicesH00);
        final l1.d_2 _existingH00 = l1.d_2.a(_db, "H00");
        // The failure message names the table and its mapped class, then prints the expected and
        // found descriptions one after the other for diagnosis.
        if (! _infoH00.equals(_existingH00)) {
          return new a0_2.b_2(false, "H00(com.solrotor.jlpt.n4.db.m.DH00).\n"
                  + " Expected:\n" + _infoH00 + "\n"
                  + " Found:\n" + _existingH00);
        }
        // H01 has five columns: the H00 columns plus currentIndex. The map capacity equals that
        // count, as it does for every table below.
        final HashMap<String, l1.d_2.a_2> _columnsH01 = new HashMap<String, l1.d_2.a_2>(5);
        _columnsH01.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsH01.put("year", new l1.d_2.a_2("year", "TEXT", true, 0, null, 1));
        _columnsH01.put("month", new l1.d_2.a_2("month", "TEXT", true, 0, null, 1));
        _columnsH01.put("currentIndex", new l1.d_2.a_2("currentIndex", "INTEGER", true, 0, null, 1));
        _columnsH01.put("date", new l1.d_2.a_2("date", "TEXT", true, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysH01 = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesH01 = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoH01 = new l1.d_2("H01", _columnsH01, _foreignKeysH01, _indicesH01);
        final l1.d_2 _existingH01 = l1.d_2.a(_db, "H01");
        if (! _infoH01.equals(_existingH01)) {
          return new a0_2.b_2(false, "H01(com.solrotor.jlpt.n4.db.m.DH01).\n"
                  + " Expected:\n" + _infoH01 + "\n"
                  + " Found:\n" + _existingH01);
        }
        // H02 has eight columns, matching the create statement: qsKbn, no1, no2 and scriptIndex
        // are INTEGER, and year, month and date are TEXT.
        final HashMap<String, l1.d_2.a_2> _columnsH02 = new HashMap<String, l1.d_2.a_2>(8);
        _columnsH02.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsH02.put("qsKbn", new l1.d_2.a_2("qsKbn", "INTEGER", true, 0, null, 1));
        _columnsH02.put("year", new l1.d_2.a_2("year", "TEXT", true, 0, null, 1));
        _columnsH02.put("month", new l1.d_2.a_2("month", "TEXT", true, 0, null, 1));
        _columnsH02.put("no1", new l1.d_2.a_2("no1", "INTEGER", true, 0, null, 1));
        _columnsH02.put("no2", new l1.d_2.a_2("no2", "INTEGER", true, 0, null, 1));
        _columnsH02.put("scriptIndex", new l1.d_2.a_2("scriptIndex", "INTEGER", true, 0, null, 1));
        _columnsH02.put("date", new l1.d_2.a_2("date", "TEXT", true, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysH02 = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesH02 = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoH02 = new l1.d_2("H02", _columnsH02, _foreignKeysH02, _indicesH02);
        final l1.d_2 _existingH02 = l1.d_2.a(_db, "H02");
        if (! _infoH02.equals(_existingH02)) {
          return new a0_2.b_2(false, "H02(com.solrotor.jlpt.n4.db.m.DH02).\n"
                  + " Expected:\n" + _infoH02 + "\n"
                  + " Found:\n" + _existingH02);
        }
        // The 42 entries below must list exactly the columns of the H03 create statement. A column
        // present on one side only makes the equality fail.
        final HashMap<String, l1.d_2.a_2> _columnsH03 = new HashMap<String, l1.d_2.a_2>(42);
        _columnsH03.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsH03.put("k1", new l1.d_2.a_2("k1", "TEXT", true, 0, null, 1));
        _columnsH03.put("k2", new l1.d_2.a_2("k2", "TEXT", true, 0, null, 1));
        _columnsH03.put("k3", new l1.d_2.a_2("k3", "TEXT", true, 0, null, 1));
        _columnsH03.put("k4", new l1.d_2.a_2("k4", "TEXT", true, 0, null, 1));
        _columnsH03.put("k5", new l1.d_2.a_2("k5", "TEXT", true, 0, null, 1));
        _columnsH03.put("k6", new l1.d_2.a_2("k6", "TEXT", true, 0, null, 1));
        _columnsH03.put("k7", new l1.d_2.a_2("k7", "TEXT", true, 0, null, 1));
        _columnsH03.put("txHour", new l1.d_2.a_2("txHour", "TEXT", true, 0, null, 1));
        _columnsH03.put("txMinute", new l1.d_2.a_2("txMinute", "TEXT", true, 0, null, 1));
        _columnsH03.put("txOn", new l1.d_2.a_2("txOn", "INTEGER", true, 0, null, 1));
        _columnsH03.put("txFirstLoad", new l1.d_2.a_2("txFirstLoad", "INTEGER", true, 0, null, 1));
        _columnsH03.put("screenLight", new l1.d_2.a_2("screenLight", "INTEGER", true, 0, null, 1));
        _columnsH03.put("wgDisp", new l1.d_2.a_2("wgDisp", "INTEGER", true, 0, null, 1));
        _columnsH03.put("spdChangeMode", new l1.d_2.a_2("spdChangeMode", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bgCanPlay", new l1.d_2.a_2("bgCanPlay", "INTEGER", true, 0, null, 1));
        _columnsH03.put("lxDefaultDisp", new l1.d_2.a_2("lxDefaultDisp", "INTEGER", true, 0, null, 1));
        _columnsH03.put("jxDisp", new l1.d_2.a_2("jxDisp", "INTEGER", true, 0, null, 1));
        _columnsH03.put("jzColorDisp", new l1.d_2.a_2("jzColorDisp", "INTEGER", true, 0, null, 1));
        _columnsH03.put("jzAutoScroll", new l1.d_2.a_2("jzAutoScroll", "INTEGER", true, 0, null, 1));
        _columnsH03.put("jzColor", new l1.d_2.a_2("jzColor", "INTEGER", true, 0, null, 1));
        _columnsH03.put("fontSize", new l1.d_2.a_2("fontSize", "REAL", true, 0, null, 1));
        _columnsH03.put("spdChanged", new l1.d_2.a_2("spdChanged", "REAL", true, 0, null, 1));
        _columnsH03.put("loopMode", new l1.d_2.a_2("loopMode", "INTEGER", true, 0, null, 1));
        _columnsH03.put("fwBkDisp", new l1.d_2.a_2("fwBkDisp", "INTEGER", true, 0, null, 1));
        _columnsH03.put("fw", new l1.d_2.a_2("fw", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk", new l1.d_2.a_2("bk", "INTEGER", true, 0, null, 1));
        _columnsH03.put("date", new l1.d_2.a_2("date", "TEXT", true, 0, null, 1));
        _columnsH03.put("bk01", new l1.d_2.a_2("bk01", "TEXT", true, 0, null, 1));
        _columnsH03.put("bk02", new l1.d_2.a_2("bk02", "TEXT", true, 0, null, 1));
        _columnsH03.put("bk03", new l1.d_2.a_2("bk03", "TEXT", true, 0, null, 1));
        _columnsH03.put("bk04", new l1.d_2.a_2("bk04", "TEXT", true, 0, null, 1));
        _columnsH03.put("bk05", new l1.d_2.a_2("bk05", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk06", new l1.d_2.a_2("bk06", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk07", new l1.d_2.a_2("bk07", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk08", new l1.d_2.a_2("bk08", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk09", new l1.d_2.a_2("bk09", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk10", new l1.d_2.a_2("bk10", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk11", new l1.d_2.a_2("bk11", "INTEGER", true, 0, null, 1));
        _columnsH03.put("bk12", new l1.d_2.a_2("bk12", "INTEGER", true, 0, null, 1));
        _columnsH03.put("pd1", new l1.d_2.a_2("pd1", "TEXT", true, 0, null, 1));
        _columnsH03.put("pd2", new l1.d_2.a_2("pd2", "TEXT", true, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysH03 = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesH03 = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoH03 = new l1.d_2("H03", _columnsH03, _foreignKeysH03, _indicesH03);
        final l1.d_2 _existingH03 = l1.d_2.a(_db, "H03");
        if (! _infoH03.equals(_existingH03)) {
          return new a0_2.b_2(false, "H03(com.solrotor.jlpt.n4.db.m.DH03).\n"
                  + " Expected:\n" + _infoH03 + "\n"
                  + " Found:\n" + _existingH03);
        }
        // H04 has six columns, all TEXT apart from the integer id.
        final HashMap<String, l1.d_2.a_2> _columnsH04 = new HashMap<String, l1.d_2.a_2>(6);
        _columnsH04.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsH04.put("appName", new l1.d_2.a_2("appName", "TEXT", true, 0, null, 1));
        _columnsH04.put("appVersion", new l1.d_2.a_2("appVersion", "TEXT", true, 0, null, 1));
        _columnsH04.put("requestYmd", new l1.d_2.a_2("requestYmd", "TEXT", true, 0, null, 1));
        _columnsH04.put("requestRes", new l1.d_2.a_2("requestRes", "TEXT", true, 0, null, 1));
        _columnsH04.put("date", new l1.d_2.a_2("date", "TEXT", true, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysH04 = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesH04 = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoH04 = new l1.d_2("H04", _columnsH04, _foreignKeysH04, _indicesH04);
        final l1.d_2 _existingH04 = l1.d_2.a(_db, "H04");
        if (! _infoH04.equals(_existingH04)) {
          return new a0_2.b_2(false, "H04(com.solrotor.jlpt.n4.db.m.DH04).\n"
                  + " Expected:\n" + _infoH04 + "\n"
                  + " Found:\n" + _existingH04);
        }
        // H05 has five columns: watchedCnt and currentMax are INTEGER, and watchedYmd and date are
        // TEXT.
        final HashMap<String, l1.d_2.a_2> _columnsH05 = new HashMap<String, l1.d_2.a_2>(5);
        _columnsH05.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsH05.put("watchedCnt", new l1.d_2.a_2("watchedCnt", "INTEGER", true, 0, null, 1));
        _columnsH05.put("watchedYmd", new l1.d_2.a_2("watchedYmd", "TEXT", true, 0, null, 1));
        _columnsH05.put("currentMax", new l1.d_2.a_2("currentMax", "INTEGER", true, 0, null, 1));
        _columnsH05.put("date", new l1.d_2.a_2("date", "TEXT", true, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysH05 = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesH05 = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoH05 = new l1.d_2("H05", _columnsH05, _foreignKeysH05, _indicesH05);
        final l1.d_2 _existingH05 = l1.d_2.a(_db, "H05");
        if (! _infoH05.equals(_existingH05)) {
          return new a0_2.b_2(false, "H05(com.solrotor.jlpt.n4.db.m.DH05).\n"
                  + " Expected:\n" + _infoH05 + "\n"
                  + " Found:\n" + _existingH05);
        }
        // M01 has seven columns and shares year, month, no1, no2 and date with H02, adding count.
        final HashMap<String, l1.d_2.a_2> _columnsM01 = new HashMap<String, l1.d_2.a_2>(7);
        _columnsM01.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsM01.put("year", new l1.d_2.a_2("year", "TEXT", true, 0, null, 1));
        _columnsM01.put("month", new l1.d_2.a_2("month", "TEXT", true, 0, null, 1));
        _columnsM01.put("no1", new l1.d_2.a_2("no1", "INTEGER", true, 0, null, 1));
        _columnsM01.put("no2", new l1.d_2.a_2("no2", "INTEGER", true, 0, null, 1));
        _columnsM01.put("count", new l1.d_2.a_2("count", "INTEGER", true, 0, null, 1));
        _columnsM01.put("date", new l1.d_2.a_2("date", "TEXT", true, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysM01 = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesM01 = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoM01 = new l1.d_2("M01", _columnsM01, _foreignKeysM01, _indicesM01);
        final l1.d_2 _existingM01 = l1.d_2.a(_db, "M01");
        if (! _infoM01.equals(_existingM01)) {
          return new a0_2.b_2(false, "M01(com.solrotor.jlpt.n4.db.m.DM01).\n"
                  + " Expected:\n" + _infoM01 + "\n"
                  + " Found:\n" + _existingM01);
        }
        // Reached only after all seven tables have matched. A true result carries a null message.
        return new a0_2.b_2(true, null);
      }
    }, "22d032f0daa34e6556bfd31326736bda", "84a2f43abfccce80e4458f16a4e3b5a1");
    // Both values are read from the passed configuration. Only the context is checked below, so a
    // null name is passed on unchanged.
    final Context _context = config.b;
    final String _name = config.c;
    if (_context == null) {
      // Fails before any helper is built when the configuration has no context.
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final m1.c_2.b_2 _sqliteConfig = new m1.c_2.b_2(_context, _name, _openCallback, false);
    // Building the helper is left entirely to the factory held in config.a. This method returns
    // whatever that factory produces, without further checks.
    final m1.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  // builds the invalidation tracker for all tables
  @Override
  public r_2 c() {
    // No shadow tables and no views exist, so both maps are empty. The seven names that follow
    // must match the data tables created in a(), or changes to a missing table go untracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new r_2(this, _shadowTablesMap, _viewTables, "H00","H01","H02","H03","H04","H05","M01");
  }

  // auto migrations
  @Override
  public List<k1.b_2> e(Map<Class<? extends k1.a_2>, k1.a_2> autoMigrationSpecs) {
    // No automatic migrations are supplied. The specs map passed in is ignored and the list is
    // always empty.
    return Arrays.asList();
  }

  // required auto migration specs
  @Override
  public Set<Class<? extends k1.a_2>> f() {
    // A new empty set is returned on every call, so no auto-migration spec classes are required.
    final HashSet<Class<? extends k1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends k1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  // required type converters per DAO
  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    // RecordDao is the only DAO registered, and it needs no type converters, hence the empty list
    // mapped to it.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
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
