/*
 * Inserts new AppSettings pairing the given spdValue with the view model's spdFilter as read when
 * invoked.
 */
package app.viewmodel

import app.data.entity.AppSettings

class SaveSpdChangedTask(
    private val viewModel: SharedViewModel,
    private val spdValue: String,
) {
    suspend operator fun invoke() {
        viewModel.repository.insertSettings(
            AppSettings(
                0,
                spdFilter = viewModel.spdFilter,
                spdValue = spdValue,
            )
        )
    }
}
