/*
 * Applies a completed purchase to the view model and then confirms it. For each product id, it
 * calls onProductPurchased, marks the matching entries in purchaseDetailsLiveData as selected and
 * posts the list again. PurchaseUpdateHandler runs this as a coroutine block.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.ProductItem
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SharedViewModel.purchaseUpdateHandler(purchase: Purchase) {
    // Pending or other states change nothing and skip confirmation.
    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
        purchase.products.forEach { sku ->
            onProductPurchased(sku)
            val products = purchaseDetailsLiveData.value
            if (products != null) {
                products.forEach { product ->
                    if (product.productDetails.productId == sku) {
                        product.selected = true
                    }
                }
                // The list is changed in place and posted again so observers see the selection;
                // when the value is null, nothing is posted.
                @Suppress("UNCHECKED_CAST")
                (purchaseDetailsLiveData as MutableLiveData<List<ProductItem>>).postValue(products)
            }
            if (sku.contains(".tl.tip0")) {
                billingStatus.postValue(true)
            }
        }
        // Called after the loop, so it runs once for each purchase.
        notifyPurchaseConfirm(purchase)
    }
}

/** The job as Java starts it, new PurchaseUpdateHandler(viewModel, purchase, null): the block of a coroutine. */
class PurchaseUpdateHandler(private val viewModel: SharedViewModel, private val purchase: Purchase, c: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.purchaseUpdateHandler(purchase)
}
