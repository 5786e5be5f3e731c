/*
 * Inserts a new AppSettings with id 0, the current jzColor, and va as updatedAt.
 */
package app.viewmodel

import app.data.entity.AppSettings

suspend fun SharedViewModel.SaveSettingsJzColorValue(va: String) {
    val ost = AppSettings(id = 0, jzColor = jzColor, updatedAt = va)
    repository.insertSettings(ost)
}
