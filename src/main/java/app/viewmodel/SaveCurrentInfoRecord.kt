/*
 * Updates an existing RecordWithIndex directly through the repository's dao, bypassing repository
 * methods.
 */
package app.viewmodel

import app.data.entity.RecordWithIndex

suspend fun SharedViewModel.SaveCurrentInfoRecord(rec: RecordWithIndex) {
    repository.dao.updateCurrentIndex(rec)
}
