/*
 * Runs the invoicing status box load and the series-assigned check at the same time on IO, then
 * passes both results to dataValuesDeferred once both finish.
 */
package invoicing.resend.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel

suspend fun resendDataValuesLoader(model: ResendAsNewVoucherViewModel) {
    // coroutineScope suspends until both children end, and it cancels the other child if one
    // fails.
    coroutineScope {
        val invoicingStatusBoxDeferred = async(Dispatchers.IO) {
            LoadInvoicingStatusBoxCoroutine(model)()
        }

        val verifySeriesAssignedDeferred = async(Dispatchers.IO) {
            VerifySeriesAssignedCoroutine(model)()
        }

        model.dataValuesDeferred(
            invoicingStatusBoxDeferred.await(),
            verifySeriesAssignedDeferred.await()
        )
    }
}
