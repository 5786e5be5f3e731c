/*
 * Suspends until the billing client acknowledges the purchase in params, returning the
 * BillingResult for the caller to inspect.
 */
package app.viewmodel

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AckPurchaseJob(
    private val viewModel: SharedViewModel,
    private val params: AcknowledgePurchaseParams,
) : suspend (CoroutineScope) -> BillingResult {
    constructor(viewModel: SharedViewModel, params: AcknowledgePurchaseParams, c: Continuation<*>?) : this(viewModel, params)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke(): BillingResult {
        return viewModel.billingClient.acknowledgePurchase(params)
    }
}
