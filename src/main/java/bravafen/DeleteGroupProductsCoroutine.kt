/*
 * Deletes the locally stored inventory products of the TYPE_INVENTORY_PRODUCT_ACTIVATE group,
 * bypassing the delete use case and casting its repository to
 * NotebookInventoryProductRepositoryImpl.
 */
package bravafen

import app.repository.NotebookInventoryProductRepositoryImpl
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel

suspend fun BravaFenStepOneViewModel.deleteGroupProductsCoroutine() =
    (deleteNotebookListInventoryProductsByGroupIntoTGUseCase.notebookInventoryProductByGroupRepository as NotebookInventoryProductRepositoryImpl)
        .localSource.deleteListInventoryProductsByGroup("TYPE_INVENTORY_PRODUCT_ACTIVATE")
