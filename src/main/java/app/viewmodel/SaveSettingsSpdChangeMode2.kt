/*
 * Reads viewModel.spdChangeMode when invoked and saves it as spdChangeSetMode in an id-0 record
 * with the passed updatedAt.
 */
package app.viewmodel

import app.data.entity.AppSettings

// スピードチェンジモード設定
class SaveSettingsSpdChangeMode2(private val viewModel: SharedViewModel, private val value: String) {
    suspend operator fun invoke() {
        val setting : AppSettings = AppSettings(0, spdChangeSetMode = viewModel.spdChangeMode, updatedAt = value)
        viewModel.repository.save(setting)
    }
}
