/*
 * Inserts a RecordWithIndex with id 0, placing the view model's currentRecordIndex between ca and
 * pr.
 */
package app.viewmodel

import app.data.entity.RecordWithIndex

suspend fun SharedViewModel.SaveCurrentInfoEntry(ty: String, ca: String, pr: String) {
    val rec = RecordWithIndex(0, ty, ca, currentItemIndex, pr)
    repository.dao.saveCurrentIndex(rec)
}
