package app.invoicing.list

import pe.quadeto.gestiona.common.model.GroupNotebookCategory
import pe.quadeto.gestiona.common.model.InventoryProduct

/**
 * List 5's selection callbacks: whatever a row passes, the listener gets the categories the
 * adapter shows.
 */
internal class CategoriesSelection(
    private val listener: (List<GroupNotebookCategory>) -> Unit
) : (Any?, Int) -> Unit, (Any?) -> Unit {
    var adapter: MultiViewAdapter? = null

    override fun invoke(p1: Any?, p2: Int) = notifyListener()

    override fun invoke(p1: Any?) = notifyListener()

    private fun notifyListener() {
        adapter?.let { listener(it.listGroupNotebookCategory) }
    }
}

/**
 * List 4's selection callback: a row passes the product whose selection changed, with or without
 * its position.
 */
internal class ProductSelection(
    private val onSelect: (InventoryProduct) -> Unit
) : (Any?, Int) -> Unit, (Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Int) = invoke(p1)

    override fun invoke(p1: Any?) {
        (p1 as? InventoryProduct)?.let(onSelect)
    }
}
