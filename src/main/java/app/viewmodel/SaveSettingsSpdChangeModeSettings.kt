/*
 * Hands the caller-built settings unchanged to repository update; call it from a coroutine.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// スピードチェンジモード設定
class SaveSettingsSpdChangeModeSettings(private val viewModel: SharedViewModel, private val settings: AppSettings) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, settings: AppSettings, c: Continuation<*>?) : this(viewModel, settings)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.repository.update(settings)
    }
}
