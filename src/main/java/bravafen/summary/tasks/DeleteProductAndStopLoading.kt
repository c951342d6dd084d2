/*
 * Deletes one product via deleteProductContinuation on the IO dispatcher, then stops loading on
 * the caller's context; an exception from the delete skips stopLoading.
 */
package bravafen.summary.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenViewModel

suspend fun deleteProductAndStopLoading(
    viewModel: SummaryBravaFenViewModel,
    product: InventoryProduct,
) {
    withContext(Dispatchers.IO) { deleteProductContinuation(viewModel, product) }
    viewModel.stopLoading()
}
