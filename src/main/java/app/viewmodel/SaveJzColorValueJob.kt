/*
 * Inserts a new SettingsEntry that pairs the view model's jzColorDisp, read when execute runs,
 * with the given string stored as key.
 */
package app.viewmodel

import app.data.entity.SettingsEntry

class SaveJzColorValueJob(
    private val viewModel: SharedViewModel,
    private val value: String
) {
    suspend fun execute() {
        viewModel.repository.insertSettings(
            SettingsEntry(id = 0, jz_color_disp = viewModel.jzColorDisp, key = value)
        )
    }
}
