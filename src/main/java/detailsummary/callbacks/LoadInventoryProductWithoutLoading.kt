/*
 * Fetches one inventory product off the main thread and stores the outcome in the view model, with
 * no loading-state change.
 */
package detailsummary.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductViewModel

// Same as loadInventoryProductWithLoading, but without calling stopLoading.
suspend fun loadInventoryProductWithoutLoading(viewModel: DetailSummaryProductViewModel, productId: String) {
    // Only the fetch runs on the IO dispatcher; withContext returns to the caller's context before
    // the result is handled.
    val result = withContext(Dispatchers.IO) { fetchInventoryProductTaskAlt(viewModel, productId) }
    when (result) {
        is Result.Success -> viewModel._inventoryProduct.value = result.response
        is Result.Failure -> viewModel.handleFailureResultV1(result)
    }
}
