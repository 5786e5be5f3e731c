/*
 * Passes a caller-built SettingsEntry unchanged to the view model's repository upsertSettings,
 * suspending until that call returns.
 */
package app.viewmodel

import app.data.entity.SettingsEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveScreenLightSettingsJob(
    private val viewModel: SharedViewModel,
    private val settings: SettingsEntry
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, settings: SettingsEntry, c: Continuation<*>?) : this(viewModel, settings)

    override suspend fun invoke(p1: CoroutineScope) = execute()

    suspend fun execute() {
        viewModel.repository.upsertSettings(settings)
    }
}
