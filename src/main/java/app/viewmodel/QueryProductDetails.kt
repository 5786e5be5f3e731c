package app.viewmodel

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CompletableDeferred

/**
 * Queries the product details and suspends until the billing client delivers the result.
 */
suspend fun SharedViewModel.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val client = billingClient
    val deferred = CompletableDeferred<ProductDetailsResult>()

    client.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
        deferred.complete(ProductDetailsResult(billingResult, productDetailsList))
    }

    return deferred.await()
}
