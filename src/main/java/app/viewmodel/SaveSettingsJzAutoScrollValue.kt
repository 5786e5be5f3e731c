/*
 * Inserts a new AppSettings with id 0, the view model's current jzAutoScroll, and va as updatedAt.
 */
package app.viewmodel

import app.data.entity.AppSettings

suspend fun SharedViewModel.SaveSettingsJzAutoScrollValue(va: String) {
    val ost = AppSettings(id = 0, jzAutoScroll = jzAutoScroll, updatedAt = va)
    repository.insertSettings(ost)
}
