/*
 * Loads three summary figures concurrently and hands them to the view model together once all have
 * arrived.
 */
package app.gallero.coroutines

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel

/** Recolecta resúmenes de cuadernos con 3 corrutinas async. */
class LoadSummaryCoroutine(private val viewModel: GalleRoViewModel) {
    suspend operator fun invoke() {
        // Waits for all three children; if any fails, the others are cancelled and the exception
        // propagates.
        coroutineScope {
            val deferredNotebookProduct = async { viewModel.getNotebookTotalProducts() }
            val deferredCategory = async { viewModel.getNumberRegisteredCategories() }
            val deferredTotalCost = async { viewModel.getTotalInventoryCost() }

            val notebookProduct = deferredNotebookProduct.await()
            val category = deferredCategory.await()
            val totalCost = deferredTotalCost.await()

            // Called only after every await has returned.
            viewModel.setSummaryProductInfo(notebookProduct, category, totalCost)
        }
    }
}
