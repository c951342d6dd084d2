package detailsummary.callbacks

import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductViewModel

// Helper fetch task used in wrappers
suspend fun fetchInventoryProductTaskAlt(viewModel: DetailSummaryProductViewModel, productId: String) =
    viewModel.detailNotebookInventoryProductUseCase.searchProducts(productId)
