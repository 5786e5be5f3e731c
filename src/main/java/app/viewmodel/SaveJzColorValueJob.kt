/*
 * Inserts a new SettingsEntry that pairs the view model's jzColorDisp, read when execute runs,
 * with the given string stored as key.
 */
package app.viewmodel

import app.data.entity.SettingsEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveJzColorValueJob(
    private val viewModel: SharedViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, value: String, c: Continuation<*>?) : this(viewModel, value)

    override suspend fun invoke(p1: CoroutineScope) = execute()

    suspend fun execute() {
        viewModel.repository.insertSettings(
            SettingsEntry(id = 0, jzColorDisp = viewModel.showScriptColor, updatedAt = value)
        )
    }
}
