/*
 * Suspending wrapper that passes the given settings record directly to repository update.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 購入K7設定保存
class SavePurchaseK7Step1(private val viewModel: SharedViewModel, private val settings: AppSettings) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, settings: AppSettings, c: Continuation<*>?) : this(viewModel, settings)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.repository.update(settings)
    }
}
