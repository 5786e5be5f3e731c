package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.SettingsEntry

suspend fun SharedViewModel.saveBgCanPlayStep(settingsRepository: SettingsRepository, settings: SettingsEntry) {
    settingsRepository.updateSettings(settings)
}
