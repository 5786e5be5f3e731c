/*
 * Saves one DetailedRecord built from the question's year, month, problemNo and questionNo, plus
 * date.
 */
package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.DetailedRecord
import app.model.QuestionItem

suspend fun SharedViewModel.updateH02Single(settingsRepository: SettingsRepository, question: QuestionItem, date: String) {
    // The second field and the script index are both 0 here.
    val updated = DetailedRecord(
        0,
        0,
        question.year,
        question.month,
        question.problemNo,
        question.questionNo,
        0,
        date
    )
    settingsRepository.dao.saveQsKbn(updated)
}
