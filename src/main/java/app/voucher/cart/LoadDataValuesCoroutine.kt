/*
 * Runs the invoicing-box load and the series-assignment check at the same time on the IO
 * dispatcher, waits for both, then passes both results to dataValuesDeferred.
 */
package app.voucher.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel

internal suspend fun NewVoucherCartViewModel.loadDataValuesCoroutine() {
    // If either async call fails, coroutineScope cancels the other and passes the failure to the
    // caller.
    coroutineScope {
        val deferredSeries = async(Dispatchers.IO) { loadInvoicingStatusBoxCoroutine() }
        val deferredVerify = async(Dispatchers.IO) { verifySeriesAssignedCoroutine() }
        val seriesResult = deferredSeries.await()
        val verifyResult = deferredVerify.await()
        dataValuesDeferred(seriesResult, verifyResult)
    }
}
