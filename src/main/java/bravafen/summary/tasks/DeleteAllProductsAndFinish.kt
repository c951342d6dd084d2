/*
 * Runs the view model's bulk product delete on the IO dispatcher, then, back on the caller's
 * context, flags it finished and stops loading.
 */
package bravafen.summary.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenViewModel

suspend fun deleteAllProductsAndFinish(
    viewModel: SummaryBravaFenViewModel,
) {
    withContext(Dispatchers.IO) { deleteAllProductsContinuation(viewModel) }
    viewModel._isFinished.value = true
    viewModel.stopLoading()
}
