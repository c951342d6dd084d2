/*
 * Rebuilds the stored products for step one by merging saved categories with the stored active
 * products and rewriting the store, then ends loading and flags completion.
 */
package bravafen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GroupNotebookCategory
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel

suspend fun BravaFenStepOneViewModel.loadCategoriesCoroutine() {
  // A missing saved list counts as empty.
  val result: List<GroupNotebookCategory> = getListGroupCategorySaved() ?: mutableListOf()
  val productsResponse: List<InventoryProduct>? = withContext(Dispatchers.IO) {
    loadGroupProductsCoroutine()
  }
  val newCategories = updateListGroupCategoriesWithLocal(result, productsResponse)
  // The stored products are replaced by the merged list
  withContext(Dispatchers.IO) {
    deleteGroupProductsCoroutine()
  }
  // With an empty merge the store stays empty, because the delete has already run.
  if (newCategories.isNotEmpty()) {
    withContext(Dispatchers.IO) {
      addProductsCoroutine(newCategories)
    }
  }
  stopLoading()
  _isFinished.value = true
}
