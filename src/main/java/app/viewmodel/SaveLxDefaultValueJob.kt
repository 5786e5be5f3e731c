/*
 * Inserts a new SettingsEntry that pairs the view model's lxDefaultDisp, read when execute runs
 * rather than at construction, with the given string as key.
 */
package app.viewmodel

import app.data.entity.SettingsEntry

class SaveLxDefaultValueJob(
    private val viewModel: SharedViewModel,
    private val value: String
) {
    suspend fun execute() {
        viewModel.repository.insertSettings(
            SettingsEntry(id = 0, lx_default_disp = viewModel.lxDefaultDisp, key = value)
        )
    }
}
