package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.SettingsEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SharedViewModel.saveFontSizeSettings(value: String, settingsRepository: SettingsRepository) {
    val settings = SettingsEntry(id = 0, fontSize = this.textSize, updatedAt = value)
    settingsRepository.saveSettings(settings)
}

/** The job as Java starts it, new SaveFontSizeSettings(viewModel, value, null): the block of a coroutine. */
class SaveFontSizeSettings(private val viewModel: SharedViewModel, private val value: String, c: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.saveFontSizeSettings(value, viewModel.repository)
}
