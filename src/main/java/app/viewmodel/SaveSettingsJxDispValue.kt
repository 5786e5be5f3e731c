/*
 * Inserts a new AppSettings with id 0, the current jxDisp, and va as updatedAt.
 */
package app.viewmodel

import app.data.entity.AppSettings

suspend fun SharedViewModel.SaveSettingsJxDispValue(va: String) {
    val ost = AppSettings(id = 0, jxDisp = jxDisp, updatedAt = va)
    repository.insertSettings(ost)
}
