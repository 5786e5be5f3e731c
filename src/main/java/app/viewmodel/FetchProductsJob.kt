/*
 * Delegates to the view model's loadProducts with the stored code.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchProductsJob(
    private val viewModel: SharedViewModel,
    private val code: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, code: Int, c: Continuation<*>?) : this(viewModel, code)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.queryProductDetails(code)
    }
}
