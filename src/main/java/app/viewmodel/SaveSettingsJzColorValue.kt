/*
 * Inserts a new AppSettings with id 0, the current jzColor, and va as updatedAt.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SharedViewModel.SaveSettingsJzColorValue(va: String) {
    val ost = AppSettings(id = 0, jzColor = colorMode, updatedAt = va)
    repository.insertSettings(ost)
}

/** The job as Java starts it, new SaveSettingsJzColorValue(viewModel, va, null): the block of a coroutine. */
class SaveSettingsJzColorValue(private val viewModel: SharedViewModel, private val va: String, c: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.SaveSettingsJzColorValue(va)
}
