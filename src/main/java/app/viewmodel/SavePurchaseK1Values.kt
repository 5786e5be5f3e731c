/*
 * Inserts a new AppSettings with id 0, ea as purchaseK1 and ia as updatedAt; other fields keep
 * their defaults.
 */
package app.viewmodel

import app.data.entity.AppSettings

suspend fun SharedViewModel.SavePurchaseK1Values(ea: String, ia: String) {
    val ost = AppSettings(id = 0, iapK1 = ea, updatedAt = ia)
    repository.insertSettings(ost)
}
