/*
 * Persists the held settings object through the repository when invoked.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveSpdChangedJob(
    private val viewModel: SharedViewModel,
    private val settings: AppSettings,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, settings: AppSettings, c: Continuation<*>?) : this(viewModel, settings)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.repository.saveSettings(settings)
    }
}
