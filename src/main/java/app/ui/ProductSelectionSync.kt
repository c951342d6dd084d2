package app.ui

import app.invoicing.list.MultiViewAdapter
import pe.quadeto.gestiona.common.model.GroupNotebookCategory
import pe.quadeto.gestiona.common.model.InventoryProduct

/**
 * Marks [category] as selected only when every product of the list is selected,
 * rebinds it through [updater] and forwards the clicked product and its position
 * to the selection callback of [owner].
 */
class ProductSelectionSync(
    val category: GroupNotebookCategory,
    val updater: SelectableCategoryHolder,
    val owner: MultiViewAdapter
) : (List<InventoryProduct>, InventoryProduct, Int) -> Unit {
    override fun invoke(
        products: List<InventoryProduct>,
        product: InventoryProduct,
        position: Int
    ) {
        val selectedCount = products.count { it.isSelected }
        // An empty list counts as all selected, since zero selected equals zero products, so the
        // category is marked selected.
        val allSelected = selectedCount == products.size
        category.isSelected = allSelected
        // Rebinds after the flag is set so the holder shows the new category state.
        updater.bind(products, category)
        (owner.selectCallback as (InventoryProduct, Int) -> Unit)
            .invoke(product, position)
    }
}
