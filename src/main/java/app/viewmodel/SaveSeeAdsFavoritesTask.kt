/*
 * Inserts a new WatchRecord built from the key, the value and the view model's favoriteLimit, read
 * at invocation time.
 */
package app.viewmodel

import app.data.entity.WatchRecord

class SaveSeeAdsFavoritesTask(
    private val viewModel: SharedViewModel,
    private val favoriteKey: String,
    private val favoriteValue: String,
) {
    suspend operator fun invoke() {
        viewModel.repository.dao.insertWatchRecord(
            WatchRecord(0, 1, favoriteKey, viewModel.favoriteLimit, favoriteValue)
        )
    }
}
