package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.SettingsEntry

suspend fun SharedViewModel.saveFontSizeSettings(value: String, settingsRepository: SettingsRepository) {
    val settings = SettingsEntry(id = 0, fontSize = this.fontSize, hp0106 = value)
    settingsRepository.saveSettings(settings)
}
