package detailsummary.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductViewModel

/**
 * Carga un producto de inventario en un dispatcher de IO y maneja el resultado:
 * - en caso de éxito publica el producto en el view model.
 * - en caso de fallo delega el manejo al view model.
 * - Realiza la llamada a [DetailSummaryProductViewModel.stopLoading] al finalizar.
 */
 suspend fun loadInventoryProductWithLoading(viewModel: DetailSummaryProductViewModel, productId: String) {
    // Only the search runs on IO. The result is published back on the caller's context.
    val result = withContext(Dispatchers.IO) { fetchInventoryProductTask(viewModel, productId) }
    when (result) {
        is Result.Success -> viewModel._inventoryProduct.value = result.response
        is Result.Failure -> viewModel.handleFailureResultV1(result)
    }
    // Reached after either branch, so loading ends on a Success and on a Failure result alike.
    viewModel.stopLoading()
}
