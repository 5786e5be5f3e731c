/*
 * Builds an id-0 settings record with value1 as editCOMNumberK5 and value2 as updatedAt, then
 * saves it.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 購入K5設定保存
class SavePurchaseK5(private val viewModel: SharedViewModel, private val value1: String, private val value2: String) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, value1: String, value2: String, c: Continuation<*>?) : this(viewModel, value1, value2)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val setting : AppSettings = AppSettings(0, iapK5 = value1, updatedAt = value2)
        viewModel.repository.save(setting)
    }
}
