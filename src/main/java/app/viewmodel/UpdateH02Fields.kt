/*
 * Builds one DetailedRecord from the Ref holders' current values and date, with leading fields 0
 * and 1, and saves it.
 */
package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.DetailedRecord
import kotlin.jvm.internal.Ref

suspend fun SharedViewModel.updateH02Fields(settingsRepository: SettingsRepository, year: Ref.ObjectRef<String>, month: Ref.ObjectRef<String>, problemNo: Ref.IntRef, questionNo: Ref.IntRef, scriptIndex: Ref.IntRef, date: String) {
    // Each element is read now, so later changes to the holders leave this record unchanged.
    val updated = DetailedRecord(
        0,
        1,
        year.element,
        month.element,
        problemNo.element,
        questionNo.element,
        scriptIndex.element,
        date
    )
    settingsRepository.dao.saveQsKbn(updated)
}
