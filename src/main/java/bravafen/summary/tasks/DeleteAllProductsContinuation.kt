/*
 * Calls the list use case's deleteInventoryProducts directly with no dispatcher switch;
 * deleteAllProductsAndFinish wraps it in IO.
 */
package bravafen.summary.tasks

import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenViewModel

suspend fun deleteAllProductsContinuation(
    viewModel: SummaryBravaFenViewModel,
) = viewModel.deleteNotebookListInventoryProductsIntoTGUseCase.deleteInventoryProducts()
