package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.SettingsEntry

suspend fun SharedViewModel.saveForwardSettings(value: String, settingsRepository: SettingsRepository) {
    val settings = SettingsEntry(id = 0, forwardStep = this.forwardStep, hp0106 = value)
    settingsRepository.saveSettings(settings)
}
