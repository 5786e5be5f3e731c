/*
 * Updates an existing DateRecord directly through the repository's dao, bypassing repository
 * methods.
 */
package app.viewmodel

import app.data.entity.DateRecord

suspend fun SharedViewModel.saveCurrentInfoSettings(record: DateRecord) {
    repository.dao.updateDateRecord(record)
}
