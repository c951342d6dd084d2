/*
 * Builds the invoicing summary by starting three indicator requests in the given scope, waiting
 * for all three, and passing each result through orInitialize with its document type alias into
 * updateSummary. The electronic-ticket request gets the raw date range, while the invoice and
 * credit-note requests only get a range with both ends set. After a short pause it clears the
 * first-load and refresh-loading flags and enables state refresh.
 */
package app.indicators.listeners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorViewModel

class SummaryLoader(
    private val model: InvoicingIndicatorViewModel,
    private val dateRange: Pair<String?, String?>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.run {
            // The three indicators are requested in parallel and awaited in order
            val saleIndicatorTicket = scope.async {
                ElectronicTicketIndicatorLoader(model, dateRange)()
            }
            val saleIndicatorInvoice = scope.async {
                SaleIndicatorVoucherCoroutine(model, completeRange())()
            }
            val saleIndicatorCreditNote = scope.async {
                SaleIndicatorCreditNoteCoroutine(model, completeRange())()
            }
            updateSummary(
                orInitialize(saleIndicatorTicket.await(), DocumentsTypeEnum.ELECTRONIC_TICKET.alias),
                orInitialize(saleIndicatorInvoice.await(), DocumentsTypeEnum.ELECTRONIC_INVOICE.alias),
                orInitialize(saleIndicatorCreditNote.await(), DocumentsTypeEnum.CREDIT_NOTE.alias),
            )
            // This pause and the flag changes run only after updateSummary returns; if any await
            // rethrows a failure, both are skipped.
            delay(200L)
            _isFirstLoading.value = false
            _isEnableRefreshLoading.value = false
            _isEnableStateRefresh.value = true
        }
    }

    /**
     * Returns the range only when both ends are non-null, so (x, y) gives x to y, while (x, null)
     * or a null range gives null.
     */
    private fun completeRange(): Pair<String, String>? {
        val (from, to) = dateRange ?: return null
        return if (from != null && to != null) from to to else null
    }
}
