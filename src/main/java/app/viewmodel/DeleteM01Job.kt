/*
 * Deletes M01 rows for the view model's year and month, read when invoked.
 */
package app.viewmodel

class DeleteM01Job(
    private val viewModel: SharedViewModel,
) {
    suspend operator fun invoke() {
        viewModel.repository.dao.deleteM01ByYm(
            year = viewModel.year,
            month = viewModel.month,
        )
    }
}
