/*
 * Inserts new AppSettings pairing the given spdValue with the view model's spdFilter as read when
 * invoked.
 */
package app.viewmodel

import app.data.entity.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveSpdChangedTask(
    private val viewModel: SharedViewModel,
    private val spdValue: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, spdValue: String, c: Continuation<*>?) : this(viewModel, spdValue)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.repository.insertSettings(
            AppSettings(
                0,
                spdChanged = viewModel.speed,
                updatedAt = spdValue,
            )
        )
    }
}
