/*
 * Reads viewModel.wgDisplay when invoked and saves it as wgDispMode in an id-0 record with the
 * passed updatedAt.
 */
package app.viewmodel

import app.data.entity.AppSettings

// ＷＧ表示モード設定
class SaveSettingsWGDisp2(private val viewModel: SharedViewModel, private val value: String) {
    suspend operator fun invoke() {
        val setting : AppSettings = AppSettings(0, wgDispMode = viewModel.wgDisplay, updatedAt = value)
        viewModel.repository.save(setting)
    }
}
