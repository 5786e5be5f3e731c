/*
 * Suspends while the repository's updateSettings writes the given AppSettings object.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SharedViewModel.saveSettingsJzAutoScrollSettings(settings: AppSettings) {
    repository.updateSettings(settings)
}

/** The job as Java starts it, new SaveSettingsJzAutoScrollSettings(viewModel, settings, null): the block of a coroutine. */
class SaveSettingsJzAutoScrollSettings(private val viewModel: SharedViewModel, private val settings: AppSettings, c: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.saveSettingsJzAutoScrollSettings(settings)
}
