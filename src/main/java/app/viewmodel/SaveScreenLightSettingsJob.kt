/*
 * Passes a caller-built SettingsEntry unchanged to the view model's repository upsertSettings,
 * suspending until that call returns.
 */
package app.viewmodel

import app.data.entity.SettingsEntry

class SaveScreenLightSettingsJob(
    private val viewModel: SharedViewModel,
    private val settings: SettingsEntry
) {
    suspend fun execute() {
        viewModel.repository.upsertSettings(settings)
    }
}
