/*
 * Updates one product in the local source of the use case's repository without calling the use
 * case itself; the cast to NotebookInventoryProductRepositoryImpl throws if the repository is
 * another type.
 */
package bravafen.summary.tasks

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenViewModel
import app.repository.NotebookInventoryProductRepositoryImpl

suspend fun updateProductContinuation(
    viewModel: SummaryBravaFenViewModel,
    product: InventoryProduct,
) {
    (viewModel.updateNotebookInventoryProductIntoTGUseCase.notebookInventoryProductByGroupRepository as NotebookInventoryProductRepositoryImpl)
        .localSource.updateInventoryProduct(product)
}
