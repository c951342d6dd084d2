/*
 * Waits two seconds on the IO dispatcher, then marks the products as confirmed and stops loading
 * on the caller's context.
 */
package bravafen.summary.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenViewModel

internal suspend fun SummaryBravaFenViewModel.confirmProductsDelayed() {
    withContext(Dispatchers.IO) {
        delay(2000L)
    }
    _isConfirmed.value = true
    stopLoading()
}
