/*
 * Inserts a new WatchRecord built from the key, the value and the view model's favoriteLimit, read
 * at invocation time.
 */
package app.viewmodel

import app.data.entity.WatchRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveSeeAdsFavoritesTask(
    private val viewModel: SharedViewModel,
    private val favoriteKey: String,
    private val favoriteValue: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, favoriteKey: String, favoriteValue: String, c: Continuation<*>?) : this(viewModel, favoriteKey, favoriteValue)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.repository.dao.saveWatched(
            WatchRecord(0, 1, favoriteKey, viewModel.favoriteLimit, favoriteValue)
        )
    }
}
