/*
 * Updates an existing RecordWithIndex directly through the repository's dao, bypassing repository
 * methods.
 */
package app.viewmodel

import app.data.entity.RecordWithIndex

suspend fun SharedViewModel.saveCurrentInfoRecord(record: RecordWithIndex) {
    repository.dao.updateCurrentIndex(record)
}
