package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.DetailedRecord
import kotlin.jvm.internal.Ref

suspend fun SharedViewModel.updateH02Fields(settingsRepository: SettingsRepository, qV: Ref.ObjectRef<String>, yV: Ref.ObjectRef<String>, jV: Ref.IntRef, ibSV: Ref.IntRef, dataSV: Ref.IntRef, jValue2: String) {
    val updated = DetailedRecord(
        0,
        1,
        qV.element,
        yV.element,
        jV.element,
        ibSV.element,
        dataSV.element,
        jValue2
    )
    settingsRepository.dao.saveQsKbn(updated)
}
