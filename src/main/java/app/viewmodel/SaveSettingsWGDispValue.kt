/*
 * Reads viewModel.wgDisplay when invoked and saves it as wgDispMode in an id-0 record with the
 * passed updatedAt.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// ＷＧ表示モード設定
class SaveSettingsWGDispValue(private val viewModel: SharedViewModel, private val value: String) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, value: String, c: Continuation<*>?) : this(viewModel, value)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val setting = AppSettings(0, wgDisp = viewModel.wgOption, updatedAt = value)
        viewModel.repository.save(setting)
    }
}
