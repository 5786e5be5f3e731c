/*
 * Observes billingStatus for TipDialogFragment. The status turns true once a tip purchase has been
 * confirmed: the flag is set back to false, so the next tip dialog stays open, and this dialog
 * closes.
 */
package app.billing

import androidx.lifecycle.Observer
import app.handlers.TipDialogFragment

class BillingStatusObserver(val dialog: TipDialogFragment) : Observer<Boolean> {

    override fun onChanged(confirmed: Boolean) {
        if (confirmed) {
            dialog.viewModel.billingStatus.value = false
            dialog.dismiss()
        }
    }
}
