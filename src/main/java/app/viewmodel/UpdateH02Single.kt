package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.DetailedRecord
import app.model.QuestionItem

suspend fun SharedViewModel.updateH02Single(settingsRepository: SettingsRepository, targetRecord: QuestionItem, value: String) {
    val updated = DetailedRecord(
        0,
        0,
        targetRecord.year,
        targetRecord.month,
        targetRecord.problemNo,
        targetRecord.questionNo,
        0,
        value
    )
    settingsRepository.dao.saveQsKbn(updated)
}
