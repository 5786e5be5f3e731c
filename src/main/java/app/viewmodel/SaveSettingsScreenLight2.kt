/*
 * Reads viewModel.lightSetting when invoked and saves it as lightTheme, with the passed updatedAt,
 * in an id-0 record.
 */
package app.viewmodel

import app.data.entity.AppSettings

// 画面ライト設定
class SaveSettingsScreenLight2(private val viewModel: SharedViewModel, private val value: String) {
    suspend operator fun invoke() {
        val setting: AppSettings =
            AppSettings(0, lightTheme = viewModel.lightSetting, updatedAt = value)
        viewModel.repository.save(setting)
    }
}
