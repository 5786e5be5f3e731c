/*
 * Takes the entry w7.j_2.v returns for records, increments its count, replaces its text and writes
 * it back through updateM01.
 */
package app.viewmodel

import app.data.entity.M01Entry

class UpdateM01Job(
    private val viewModel: SharedViewModel,
    private val records: List<M01Entry>,
    private val text: String,
) {
    suspend operator fun invoke() {
        val entry = w7.j_2.v(records)
        entry.count++
        entry.text = text
        viewModel.repository.dao.updateM01(entry)
    }
}
