/*
 * Suspends until the billing client consumes the purchase in params, returning a ConsumeResult
 * with the billing result and purchase token.
 */
package app.viewmodel

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.consumePurchase

class ConsumePurchaseJob(
    private val viewModel: SharedViewModel,
    private val params: ConsumeParams,
) {
    suspend operator fun invoke(): ConsumeResult {
        return viewModel.billingClient.consumePurchase(params)
    }
}
