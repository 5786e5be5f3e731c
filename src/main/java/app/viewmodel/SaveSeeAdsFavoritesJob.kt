/*
 * Stores the given watch record through the repository's dao save call when invoked.
 */
package app.viewmodel

import app.data.entity.WatchRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveSeeAdsFavoritesJob(
    private val viewModel: SharedViewModel,
    private val request: WatchRecord,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, request: WatchRecord, c: Continuation<*>?) : this(viewModel, request)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.repository.dao.updateWatched(request)
    }
}
