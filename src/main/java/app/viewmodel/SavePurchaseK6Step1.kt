/*
 * Sends the given settings straight to repository update; it suspends, so call it from a
 * coroutine.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 購入K6設定保存
class SavePurchaseK6Step1(private val viewModel: SharedViewModel, private val settings: AppSettings) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, settings: AppSettings, c: Continuation<*>?) : this(viewModel, settings)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.repository.update(settings)
    }
}
