/*
 * Updates one product via updateProductContinuation on the IO dispatcher, then clears _isDBLoading
 * on the caller's context; an exception from the update leaves the flag set.
 */
package bravafen.summary.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenViewModel

suspend fun updateProductAndClearDbLoading(
    viewModel: SummaryBravaFenViewModel,
    product: InventoryProduct,
) {
    withContext(Dispatchers.IO) { updateProductContinuation(viewModel, product) }
    viewModel._isDBLoading.value = false
}
