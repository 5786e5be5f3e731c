/*
 * Saves value1 as editCOMNumberK7 and value2 as updatedAt in a fresh id-0 settings record through
 * the repository.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 購入K7設定保存
class SavePurchaseK7Step2(private val viewModel: SharedViewModel, private val value1: String, private val value2: String) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, value1: String, value2: String, c: Continuation<*>?) : this(viewModel, value1, value2)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val setting : AppSettings = AppSettings(0, iapK7 = value1, updatedAt = value2)
        viewModel.repository.save(setting)
    }
}
