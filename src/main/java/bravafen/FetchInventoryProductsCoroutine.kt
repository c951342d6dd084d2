/*
 * Reads active inventory products directly from the local source of the repository, cast to
 * NotebookInventoryProductRepositoryImpl. Any other repository implementation fails with
 * ClassCastException.
 */
package bravafen

import app.repository.NotebookInventoryProductRepositoryImpl
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel

suspend fun BravaFenStepOneViewModel.fetchInventoryProductsCoroutine() =
    (getNotebookListInventoryProductsByGroupIntoTGUseCase.notebookInventoryProductByGroupRepository
            as NotebookInventoryProductRepositoryImpl)
        .localSource.getListInventoryProducts(
            "TYPE_INVENTORY_PRODUCT_ACTIVATE"
        )
