/*
 * Deletes M01 rows for the view model's year and month, read when invoked.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteM01Job(
    private val viewModel: SharedViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, c: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.repository.dao.deleteCountsByYearMonth(
            year = viewModel.lastYear,
            month = viewModel.lastMonth,
        )
    }
}
