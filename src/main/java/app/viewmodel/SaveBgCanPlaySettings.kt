package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.SettingsEntry

suspend fun SharedViewModel.saveBgCanPlaySettings(value: String, settingsRepository: SettingsRepository) {
    val settings = SettingsEntry(id = 0, bgCanPlay = this.bgCanPlay, hp0106 = value)
    settingsRepository.saveSettings(settings)
}
