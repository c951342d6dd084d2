/*
 * Copies the product with customClone, sets that copy's stock to the given value and passes it to
 * the view model for the update.
 */
package bravafen.summary.tasks

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenFragment

private fun SummaryBravaFenFragment.updateProductStock(
    inventoryNotebookProduct: InventoryProduct, position: Int, stock: Double
) {
    val product = InventoryProduct.customClone(inventoryNotebookProduct)
    product.stock = stock
    viewModel.updateInventoryNotebookProduct(product)
}
