/*
 * Saves value1 as editCOMNumberK7 and value2 as updatedAt in a fresh id-0 settings record through
 * the repository.
 */
package app.viewmodel

import app.data.entity.AppSettings

// 購入K7設定保存
class SavePurchaseK7Step2(private val viewModel: SharedViewModel, private val value1: String, private val value2: String) {
    suspend operator fun invoke() {
        val setting : AppSettings = AppSettings(0, editCOMNumberK7 = value1, updatedAt = value2)
        viewModel.repository.save(setting)
    }
}
