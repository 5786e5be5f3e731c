/*
 * Inserts a RecordWithIndex with id 0, placing the view model's currentItemIndex between month and
 * date.
 */
package app.viewmodel

import app.data.entity.RecordWithIndex

suspend fun SharedViewModel.saveCurrentInfoEntry(year: String, month: String, date: String) {
    val record = RecordWithIndex(0, year, month, currentItemIndex, date)
    repository.dao.saveCurrentIndex(record)
}
