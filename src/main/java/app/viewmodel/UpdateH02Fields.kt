package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.DetailedRecord
import kotlin.jvm.internal.Ref

suspend fun SharedViewModel.updateH02Fields(settingsRepository: SettingsRepository, qV: Ref.ObjectRef<String>, yV: Ref.ObjectRef<String>, jV: Ref.IntRef, ibSV: Ref.IntRef, dataSV: Ref.IntRef, jValue2: String) {
    val updated = DetailedRecord(
        id = 0,
        no = 1,
        qsKbn = qV.element,
        y = yV.element,
        j = jV.element,
        ibSeq = ibSV.element,
        dataSeq = dataSV.element,
        j0 = jValue2
    )
    settingsRepository.dao.updateRecord(updated)
}
