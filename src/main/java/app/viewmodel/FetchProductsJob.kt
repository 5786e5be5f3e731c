/*
 * Delegates to the view model's loadProducts with the stored code.
 */
package app.viewmodel

class FetchProductsJob(
    private val viewModel: SharedViewModel,
    private val code: Int,
) {
    suspend operator fun invoke() {
        viewModel.loadProducts(code)
    }
}
