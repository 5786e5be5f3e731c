/*
 * Stores the given watch record through the repository's dao save call when invoked.
 */
package app.viewmodel

import app.data.entity.WatchRecord

class SaveSeeAdsFavoritesJob(
    private val viewModel: SharedViewModel,
    private val request: WatchRecord,
) {
    suspend operator fun invoke() {
        viewModel.repository.dao.saveWatchRecord(request)
    }
}
