package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.SettingsEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SharedViewModel.saveFontSizeStep(settingsRepository: SettingsRepository, settings: SettingsEntry) {
    settingsRepository.updateSettings(settings)
}

/** The job as Java starts it, new SaveFontSizeStep(viewModel, settings, null): the block of a coroutine. */
class SaveFontSizeStep(private val viewModel: SharedViewModel, private val settings: SettingsEntry, c: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.saveFontSizeStep(viewModel.repository, settings)
}
