/*
 * Reads viewModel.lightSetting when invoked and saves it as lightTheme, with the passed updatedAt,
 * in an id-0 record.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 画面ライト設定
class SaveSettingsScreenLightValue(private val viewModel: SharedViewModel, private val value: String) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, value: String, c: Continuation<*>?) : this(viewModel, value)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val setting = AppSettings(0, screenLight = viewModel.keepScreenOn, updatedAt = value)
        viewModel.repository.save(setting)
    }
}
