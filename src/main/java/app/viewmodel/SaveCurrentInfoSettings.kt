/*
 * Updates an existing DateRecord directly through the repository's dao, bypassing repository
 * methods.
 */
package app.viewmodel

import app.data.entity.DateRecord

suspend fun SharedViewModel.SaveCurrentInfoSettings(dat: DateRecord) {
    repository.dao.updateDateRecord(dat)
}
