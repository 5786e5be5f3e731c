/*
 * Inserts a new SettingsEntry that pairs the view model's lxDefaultDisp, read when execute runs
 * rather than at construction, with the given string as key.
 */
package app.viewmodel

import app.data.entity.SettingsEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveLxDefaultValueJob(
    private val viewModel: SharedViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, value: String, c: Continuation<*>?) : this(viewModel, value)

    override suspend fun invoke(p1: CoroutineScope) = execute()

    suspend fun execute() {
        viewModel.repository.insertSettings(
            SettingsEntry(id = 0, lxDefaultDisp = viewModel.scriptMode, updatedAt = value)
        )
    }
}
