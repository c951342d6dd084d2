/*
 * Adds the given inventory products directly through the local source of the repository behind the
 * add use case; that repository must be a NotebookInventoryProductRepositoryImpl or the cast
 * throws.
 */
package bravafen

import app.repository.NotebookInventoryProductRepositoryImpl
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel

suspend fun BravaFenStepOneViewModel.addProductsCoroutine(products: List<InventoryProduct>) {
  (addNotebookListInventoryProductsIntoTGUseCase.notebookInventoryProductByGroupRepository as NotebookInventoryProductRepositoryImpl)
      .localSource.addListInventoryProducts(products)
}
