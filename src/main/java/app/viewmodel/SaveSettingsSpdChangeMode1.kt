/*
 * Hands the caller-built settings unchanged to repository update; call it from a coroutine.
 */
package app.viewmodel

import app.data.entity.AppSettings

// スピードチェンジモード設定
class SaveSettingsSpdChangeMode1(private val viewModel: SharedViewModel, private val settings: AppSettings) {
    suspend operator fun invoke() {
        viewModel.repository.update(settings)
    }
}
