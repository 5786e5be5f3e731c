package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.DetailedRecord
import app.model.QuestionItem

suspend fun SharedViewModel.updateH02Single(settingsRepository: SettingsRepository, targetRecord: QuestionItem, value: String) {
    val updated = DetailedRecord(
        id = 0,
        no = 0,
        qsKbn = targetRecord.qsKbn,
        y = targetRecord.y,
        j = targetRecord.j,
        ibSeq = targetRecord.ibSeq,
        dataSeq = 0,
        j0 = value
    )
    settingsRepository.dao.updateRecord(updated)
}
