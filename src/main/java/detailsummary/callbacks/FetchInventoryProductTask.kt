/*
 * Fetches the inventory product by forwarding the ID to the view model's search use case.
 */
package detailsummary.callbacks

import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductViewModel

suspend fun fetchInventoryProductTask(viewModel: DetailSummaryProductViewModel, productId: String) =
    viewModel.detailNotebookInventoryProductUseCase.searchProducts(productId)
