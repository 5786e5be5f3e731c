/*
 * Inserts a new SettingsEntry with id 0 whose purchase_k4_key holds the given purchase key and
 * whose key field holds the purchase token.
 */
package app.viewmodel

import app.data.entity.SettingsEntry

class SavePurchaseK4ValueJob(
    private val viewModel: SharedViewModel,
    private val purchaseKey: String,
    private val purchaseToken: String
) {
    suspend fun execute() {
        viewModel.repository.insertSettings(
            SettingsEntry(id = 0, purchase_k4_key = purchaseKey, key = purchaseToken)
        )
    }
}
