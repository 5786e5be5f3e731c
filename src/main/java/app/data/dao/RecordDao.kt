package app.data.dao

import androidx.lifecycle.LiveData
import app.data.entity.DateCountRecord
import app.data.entity.DateRecord
import app.data.entity.DetailedRecord
import app.data.entity.RecordWithIndex
import app.data.entity.SettingsEntry
import app.data.entity.WatchRecord
import app.data.entity.YearMonthKey

/**
 * Reads and writes of the app's tables (RecordDaoImpl). The observe functions give LiveData lists
 * that follow their table; the writes run off the main thread.
 */
interface RecordDao {

    /** H03, the settings row. */
    fun observeSettings(): LiveData<List<SettingsEntry>>

    /** H00, the last studied year and month. */
    fun observeYearMonths(): LiveData<List<DateRecord>>

    /** H01, the resume index per exam. */
    fun observeCurrentIndexes(): LiveData<List<RecordWithIndex>>

    /** H02, the distinct year/months of the favourites. */
    fun observeQsKbnYearMonths(): LiveData<List<YearMonthKey>>

    /** M01, the done counts. */
    fun observeCounts(): LiveData<List<DateCountRecord>>

    /** H02, the favourites, sorted. */
    fun observeQsKbns(): LiveData<List<DetailedRecord>>

    /** H05, the rewarded-ad watch log. */
    fun observeWatched(): LiveData<List<WatchRecord>>

    suspend fun updateDate(dateRecord: DateRecord)

    /** Inserts (or replaces) the H00 row. */
    suspend fun updateDateRecord(dateRecord: DateRecord)

    suspend fun saveCurrentIndex(recordWithIndex: RecordWithIndex)

    suspend fun updateCurrentIndex(recordWithIndex: RecordWithIndex)

    suspend fun saveQsKbn(detailedRecord: DetailedRecord)

    suspend fun deleteQsKbn(detailedRecord: DetailedRecord)

    suspend fun deleteByQsKbn(qsKbn: Int)

    suspend fun saveSettings(settingsEntry: SettingsEntry)

    suspend fun updateSettings(settingsEntry: SettingsEntry)

    suspend fun saveCount(dateCountRecord: DateCountRecord)

    suspend fun updateCount(dateCountRecord: DateCountRecord)

    suspend fun deleteCount(dateCountRecord: DateCountRecord)

    suspend fun deleteCountsByYearMonth(year: String, month: String)

    suspend fun saveWatched(watchRecord: WatchRecord)

    suspend fun updateWatched(watchRecord: WatchRecord)
}
