/*
 * Handles deleting a product and the fragment result returned to the summary screen, passing both
 * to the view model.
 */
package bravafen.summary.tasks

import android.os.Bundle
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenFragment

private fun SummaryBravaFenFragment.deleteProduct(
    inventoryNotebookProduct: InventoryProduct, position: Int
) {
    viewModel.deleteInventoryNotebookProduct(inventoryNotebookProduct)
}

private fun SummaryBravaFenFragment.onSummaryResult(requestKey: String, result: Bundle) {
    // Reset the selection only when nothing is being loaded
    if (!viewModel.isDBLoading() && !viewModel.getIsLoading()) {
        // Both lists are cleared together, and only when no load is running.
        viewModel.deleteListGroupNotebookCategories()
        viewModel.deleteInventoryGalleRo()
    }
}
