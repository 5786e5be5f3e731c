package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.SettingsEntry

suspend fun SharedViewModel.saveForwardStep(settingsRepository: SettingsRepository, settings: SettingsEntry) {
    settingsRepository.updateSettings(settings)
}
