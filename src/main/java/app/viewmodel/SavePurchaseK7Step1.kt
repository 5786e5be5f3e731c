/*
 * Suspending wrapper that passes the given settings record directly to repository update.
 */
package app.viewmodel

import app.data.entity.AppSettings

// 購入K7設定保存
class SavePurchaseK7Step1(private val viewModel: SharedViewModel, private val settings: AppSettings) {
    suspend operator fun invoke() {
        viewModel.repository.update(settings)
    }
}
