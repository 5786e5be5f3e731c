package app.viewmodel

import app.data.dao.SettingsRepository
import app.data.entity.SettingsEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SharedViewModel.saveBgCanPlaySettings(value: String, settingsRepository: SettingsRepository) {
    val settings = SettingsEntry(id = 0, bgCanPlay = this.backgroundPlay, updatedAt = value)
    settingsRepository.saveSettings(settings)
}

/** The job as Java starts it, new SaveBgCanPlaySettings(viewModel, value, null): the block of a coroutine. */
class SaveBgCanPlaySettings(private val viewModel: SharedViewModel, private val value: String, c: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.saveBgCanPlaySettings(value, viewModel.repository)
}
