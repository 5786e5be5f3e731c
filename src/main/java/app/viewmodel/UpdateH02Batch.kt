/*
 * Saves each record in updates, in list order, via dao.saveQsKbn; an empty list saves nothing.
 */
package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.DetailedRecord

suspend fun SharedViewModel.updateH02Batch(settingsRepository: SettingsRepository, updates: List<DetailedRecord>) {
    updates.forEach { settingsRepository.dao.saveQsKbn(it) }
}
