/*
 * Forwards the supplied settings record as is to repository update from a suspend call.
 */
package app.viewmodel

import app.data.entity.AppSettings

// ＷＧ表示モード設定
class SaveSettingsWGDisp1(private val viewModel: SharedViewModel, private val settings: AppSettings) {
    suspend operator fun invoke() {
        viewModel.repository.update(settings)
    }
}
