/*
 * Forwards the supplied settings record as is to repository update from a suspend call.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// ＷＧ表示モード設定
class SaveSettingsWGDispSettings(private val viewModel: SharedViewModel, private val settings: AppSettings) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, settings: AppSettings, c: Continuation<*>?) : this(viewModel, settings)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.repository.update(settings)
    }
}
