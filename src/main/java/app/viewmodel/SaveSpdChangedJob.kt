/*
 * Persists the held settings object through the repository when invoked.
 */
package app.viewmodel

import app.data.entity.AppSettings

class SaveSpdChangedJob(
    private val viewModel: SharedViewModel,
    private val settings: AppSettings,
) {
    suspend operator fun invoke() {
        viewModel.repository.saveSettings(settings)
    }
}
