package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.ProductItem
import com.android.billingclient.api.Purchase

suspend fun SharedViewModel.purchaseUpdateHandler(purchase: Purchase) {
    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
        purchase.products.forEach { sku ->
            onProductPurchased(sku)
            val products = rsLiveData.value
            if (products != null) {
                products.forEach { product ->
                    if (product.details.productId == sku) {
                        product.selected = true
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (rsLiveData as MutableLiveData<List<ProductItem>>).postValue(products)
            }
            if (sku.endsWith(".tl.tip0")) {
                billingStatus.postValue(true)
            }
        }
        notifyPurchaseConfirm(purchase)
    }
}
