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
 * The view model's access to the stored data: one LiveData per table and the writes the view
 * model and its save jobs make. Other writes go straight to [dao].
 */
class SettingsRepository(val dao: RecordDao) {

    val settingsLiveData: LiveData<List<SettingsEntry>> = dao.observeSettings()
    val dateRecordsLiveData: LiveData<List<DateRecord>> = dao.observeYearMonths()
    val hp0102RecordsLiveData: LiveData<List<RecordWithIndex>> = dao.observeCurrentIndexes()
    val hp0104RecordsLiveData: LiveData<List<DateCountRecord>> = dao.observeCounts()
    val hp0105RecordsLiveData: LiveData<List<DetailedRecord>> = dao.observeQsKbns()
    val hp0106RecordsLiveData: LiveData<List<YearMonthKey>> = dao.observeQsKbnYearMonths()
    val purchaseRecordsLiveData: LiveData<List<WatchRecord>> = dao.observeWatched()

    /** Inserts the settings row (a row with the same id is replaced). */
    suspend fun insertSettings(settings: SettingsEntry) = dao.saveSettings(settings)

    suspend fun saveSettings(settings: SettingsEntry) = dao.saveSettings(settings)

    suspend fun save(settings: SettingsEntry) = dao.saveSettings(settings)

    suspend fun upsertSettings(settings: SettingsEntry) = dao.saveSettings(settings)

    /** Rewrites the stored settings row with the same id. */
    suspend fun updateSettings(settings: SettingsEntry) = dao.updateSettings(settings)

    suspend fun update(settings: SettingsEntry) = dao.updateSettings(settings)

    suspend fun insertDateRecord(record: DateRecord) = dao.updateDateRecord(record)

    suspend fun updateDateRecord(record: DateRecord) = dao.updateDate(record)

    suspend fun insertIndexRecord(record: RecordWithIndex) = dao.saveCurrentIndex(record)

    suspend fun updateIndexRecord(record: RecordWithIndex) = dao.updateCurrentIndex(record)

    suspend fun insertFavorite(record: DetailedRecord) = dao.saveQsKbn(record)

    suspend fun deleteFavorites(records: List<DetailedRecord>) {
        for (record in records) {
            dao.deleteQsKbn(record)
        }
    }
}
