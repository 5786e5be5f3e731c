/*
 * Inserts a new DateRecord with id 0, passing ti, ty, tb in that order.
 */
package app.viewmodel

import app.data.entity.DateRecord

suspend fun SharedViewModel.SaveCurrentInfoValues(ti: String, ty: String, tb: String) {
    val dat = DateRecord(0, ti, ty, tb)
    repository.dao.updateDateRecord(dat)
}
