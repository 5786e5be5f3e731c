/*
 * Inserts a new DateRecord with id 0, passing year, month, date in that order.
 */
package app.viewmodel

import app.data.entity.DateRecord

suspend fun SharedViewModel.saveCurrentInfoValues(year: String, month: String, date: String) {
    val record = DateRecord(0, year, month, date)
    repository.dao.updateDateRecord(record)
}
