/*
 * Starts the three loads as separate IO coroutines in the caller's scope so they run concurrently.
 * It then awaits each one and hands all three results to the view model's dataValuesDeferred.
 */
package creditnote2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemViewModel

// runs the three checks in parallel and waits for all of them
class LoadDataValuesCoroutine(private val model: CreditNoteReturnPerItemViewModel) {
    /**
     * The scope belongs to the caller, so cancelling it cancels all three loads.
     */
    suspend fun run(scope: CoroutineScope) = model.run {
        val loadStatusBoxDeferred = scope.async(Dispatchers.IO) {
            getInvoicingStatusBoxUseCase.loadInvoicingBox()
        }

        val verifyInvoicingUserSeriesAssignedDeferred = scope.async(Dispatchers.IO) {
            verifyInvoicingUserSeriesAssignedUseCase.loadVouchers()
        }

        val loadInvoicingListDeferred = scope.async(Dispatchers.IO) {
            getInvoicingListSubscriptionRuleUseCase.fetchInvoicingSubscription()
        }

        // Awaits in a fixed order; if any load throws, its await rethrows and dataValuesDeferred
        // is never reached.
        val statusBox = loadStatusBoxDeferred.await()
        val verifyUserSeries = verifyInvoicingUserSeriesAssignedDeferred.await()
        val invoicingList = loadInvoicingListDeferred.await()
        // hands the three results to the view model
        dataValuesDeferred(
            statusBox,
            verifyUserSeries,
            invoicingList
        )
    }

}
