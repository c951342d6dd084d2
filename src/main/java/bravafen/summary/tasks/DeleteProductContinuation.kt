/*
 * Deletes one product straight through the local source of the use case's repository, cast to
 * NotebookInventoryProductRepositoryImpl; any other repository type makes that cast throw
 * ClassCastException.
 */
package bravafen.summary.tasks

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenViewModel
import app.repository.NotebookInventoryProductRepositoryImpl

suspend fun deleteProductContinuation(
    viewModel: SummaryBravaFenViewModel,
    product: InventoryProduct,
) = (viewModel.deleteNotebookInventoryProductIntoTGUseCase.notebookInventoryProductByGroupRepository as NotebookInventoryProductRepositoryImpl)
    .localSource.deleteInventoryProduct(product)
