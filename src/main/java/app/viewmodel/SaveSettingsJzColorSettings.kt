/*
 * Suspends while the repository's updateSettings writes the given AppSettings object.
 */
package app.viewmodel

import app.data.entity.AppSettings

suspend fun SharedViewModel.SaveSettingsJzColorSettings(ost: AppSettings) {
    repository.updateSettings(ost)
}
