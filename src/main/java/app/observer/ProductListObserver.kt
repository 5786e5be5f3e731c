/*
 * Observes a product list for ShopDialogFragment: each list posted replaces the items of the
 * dialog's adapter and redraws its rows. kind names the list observed; the shop passes 3, its
 * product list.
 */
package app.observer

import androidx.lifecycle.Observer
import app.handlers.ShopDialogFragment
import app.model.ProductItem

class ProductListObserver(val dialog: ShopDialogFragment, val kind: Int) : Observer<List<ProductItem>> {

    override fun onChanged(items: List<ProductItem>) {
        dialog.adapter.items = items
        dialog.adapter.notifyDataSetChanged()
    }
}
