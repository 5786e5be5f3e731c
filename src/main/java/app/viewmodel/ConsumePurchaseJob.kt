/*
 * Suspends until the billing client consumes the purchase in params, returning a ConsumeResult
 * with the billing result and purchase token.
 */
package app.viewmodel

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.consumePurchase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConsumePurchaseJob(
    private val viewModel: SharedViewModel,
    private val params: ConsumeParams,
) : suspend (CoroutineScope) -> ConsumeResult {
    constructor(viewModel: SharedViewModel, params: ConsumeParams, c: Continuation<*>?) : this(viewModel, params)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke(): ConsumeResult {
        return viewModel.billingClient.consumePurchase(params)
    }
}
