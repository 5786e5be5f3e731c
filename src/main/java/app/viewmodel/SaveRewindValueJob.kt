/*
 * Inserts a new SettingsEntry that pairs the view model's rewind value, read when execute runs,
 * with the given string as key.
 */
package app.viewmodel

import app.data.entity.SettingsEntry

class SaveRewindValueJob(
    private val viewModel: SharedViewModel,
    private val value: String
) {
    suspend fun execute() {
        viewModel.repository.insertSettings(
            SettingsEntry(id = 0, rewind = viewModel.rewind, key = value)
        )
    }
}
