/*
 * Reads the locally stored TYPE_INVENTORY_PRODUCT_ACTIVATE products through the get use case's
 * repository, which must be a NotebookInventoryProductRepositoryImpl or the cast throws.
 */
package bravafen

import app.repository.NotebookInventoryProductRepositoryImpl
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel

suspend fun BravaFenStepOneViewModel.loadGroupProductsCoroutine() =
    (getNotebookListInventoryProductsByGroupIntoTGUseCase.notebookInventoryProductByGroupRepository as NotebookInventoryProductRepositoryImpl)
        .localSource.getListInventoryProducts("TYPE_INVENTORY_PRODUCT_ACTIVATE")
