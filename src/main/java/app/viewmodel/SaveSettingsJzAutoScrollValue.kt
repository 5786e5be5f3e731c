/*
 * Inserts a new AppSettings with id 0, the view model's current jzAutoScroll, and the given time as updatedAt.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SharedViewModel.saveSettingsJzAutoScrollValue(updatedAt: String) {
    val settings = AppSettings(id = 0, jzAutoScroll = autoScroll, updatedAt = updatedAt)
    repository.insertSettings(settings)
}

/** The job as Java starts it, new SaveSettingsJzAutoScrollValue(viewModel, updatedAt, null): the block of a coroutine. */
class SaveSettingsJzAutoScrollValue(private val viewModel: SharedViewModel, private val updatedAt: String, c: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.saveSettingsJzAutoScrollValue(updatedAt)
}
