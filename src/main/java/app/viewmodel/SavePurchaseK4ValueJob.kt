/*
 * Inserts a new SettingsEntry with id 0 whose purchase_k4_key holds the given purchase key and
 * whose key field holds the purchase token.
 */
package app.viewmodel

import app.data.entity.SettingsEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SavePurchaseK4ValueJob(
    private val viewModel: SharedViewModel,
    private val purchaseKey: String,
    private val purchaseToken: String
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, purchaseKey: String, purchaseToken: String, c: Continuation<*>?) : this(viewModel, purchaseKey, purchaseToken)

    override suspend fun invoke(p1: CoroutineScope) = execute()

    suspend fun execute() {
        viewModel.repository.insertSettings(
            SettingsEntry(id = 0, iapK4 = purchaseKey, updatedAt = purchaseToken)
        )
    }
}
