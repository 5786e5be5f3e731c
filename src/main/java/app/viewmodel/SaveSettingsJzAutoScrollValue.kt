/*
 * Inserts a new AppSettings with id 0, the view model's current jzAutoScroll, and va as updatedAt.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SharedViewModel.SaveSettingsJzAutoScrollValue(va: String) {
    val ost = AppSettings(id = 0, jzAutoScroll = autoScroll, updatedAt = va)
    repository.insertSettings(ost)
}

/** The job as Java starts it, new SaveSettingsJzAutoScrollValue(viewModel, va, null): the block of a coroutine. */
class SaveSettingsJzAutoScrollValue(private val viewModel: SharedViewModel, private val va: String, c: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.SaveSettingsJzAutoScrollValue(va)
}
