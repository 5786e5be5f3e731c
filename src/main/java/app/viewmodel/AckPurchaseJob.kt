/*
 * Suspends until the billing client acknowledges the purchase in params, returning the
 * BillingResult for the caller to inspect.
 */
package app.viewmodel

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase

class AckPurchaseJob(
    private val viewModel: SharedViewModel,
    private val params: AcknowledgePurchaseParams,
) {
    suspend operator fun invoke(): BillingResult {
        return viewModel.billingClient.acknowledgePurchase(params)
    }
}
