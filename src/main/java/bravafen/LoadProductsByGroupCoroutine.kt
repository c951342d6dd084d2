/*
 * Performs the same read as loadGroupProductsCoroutine: the locally stored
 * TYPE_INVENTORY_PRODUCT_ACTIVATE products, via the get use case's repository cast to
 * NotebookInventoryProductRepositoryImpl.
 */
package bravafen

import app.repository.NotebookInventoryProductRepositoryImpl
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel

suspend fun BravaFenStepOneViewModel.loadProductsByGroupCoroutine() =
    (getNotebookListInventoryProductsByGroupIntoTGUseCase.notebookInventoryProductByGroupRepository as NotebookInventoryProductRepositoryImpl)
        .localSource.getListInventoryProducts("TYPE_INVENTORY_PRODUCT_ACTIVATE")
