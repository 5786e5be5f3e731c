/*
 * Observes the tip list for TipDialogFragment: each list posted replaces the items of the dialog's
 * adapter and redraws its rows.
 */
package app.purchase

import androidx.lifecycle.Observer
import app.handlers.TipDialogFragment
import app.model.ProductItem

class PurchaseDetailsObserver(val dialog: TipDialogFragment) : Observer<List<ProductItem>> {

    override fun onChanged(items: List<ProductItem>) {
        dialog.adapter.items = items
        dialog.adapter.notifyDataSetChanged()
    }
}
