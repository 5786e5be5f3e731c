/*
 * Abstract database type that declares one RecordDao accessor and holds a shared volatile instance
 * slot and a companion object.
 */
package com.solrotor.jlpt.n4.db;

import app.data.dao.RecordDao;
import androidx.room.RoomDatabase;

public abstract class JDatabase extends RoomDatabase {

	abstract public RecordDao getDao();

	public static volatile JDatabase instance;

	public static final Companion companion = new Companion();

	public static final class Companion {

		public Companion() {
		}
	}
}
