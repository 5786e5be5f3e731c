/*
 * Takes the entry w7.j_2.v returns for records, increments its count, replaces its text and writes
 * it back through updateM01.
 */
package app.viewmodel

import app.data.entity.M01Entry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateM01Job(
    private val viewModel: SharedViewModel,
    private val records: List<M01Entry>,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SharedViewModel, records: List<M01Entry>, text: String, c: Continuation<*>?) : this(viewModel, records, text)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val entry = records.first()
        entry.count++
        entry.date = text
        viewModel.repository.dao.updateCount(entry)
    }
}
