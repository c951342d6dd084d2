package bravafen

import pe.quadeto.gestiona.common.model.GroupNotebookCategory
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneFragment

/**
 * Item callback for the categories list; mode sets which item type is expected.
 */
class CategoriesSaveListener(
  private val fragment: BravaFenStepOneFragment,
  private val mode: Int,
) : Function2<Any, Int, Unit> {
  override fun invoke(item: Any, position: Int) {
    // Mode 0 receives a category, any other mode a product; both refresh and store the adapter's list
    if (mode == 0) item as GroupNotebookCategory else item as InventoryProduct
    // An item of the wrong type throws ClassCastException before anything is saved. The whole
    // adapter list is saved, not only the clicked item, and position is ignored.
    val productsUpdates = fragment.rvGroupNotebookCategoryAdapter.items
    fragment.binding.btnPlus.setEnabled(fragment.hasAnySelectedProduct(productsUpdates))
    fragment.viewModel.saveListGroupNotebookCategories(productsUpdates)
  }
}
