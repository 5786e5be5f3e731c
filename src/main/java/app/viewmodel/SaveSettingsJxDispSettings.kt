/*
 * Suspends while the repository's updateSettings writes the given AppSettings object.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SharedViewModel.saveSettingsJxDispSettings(settings: AppSettings) {
    repository.updateSettings(settings)
}

/** The job as Java starts it, new SaveSettingsJxDispSettings(viewModel, settings, null): the block of a coroutine. */
class SaveSettingsJxDispSettings(private val viewModel: SharedViewModel, private val settings: AppSettings, c: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.saveSettingsJxDispSettings(settings)
}
