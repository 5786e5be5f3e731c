/*
 * Sends the given settings straight to repository update; it suspends, so call it from a
 * coroutine.
 */
package app.viewmodel

import app.data.entity.AppSettings

// 購入K6設定保存
class SavePurchaseK6Step1(private val viewModel: SharedViewModel, private val settings: AppSettings) {
    suspend operator fun invoke() {
        viewModel.repository.update(settings)
    }
}
