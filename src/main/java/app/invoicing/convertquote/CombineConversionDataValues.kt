/*
 * Starts two independent IO loads, the invoicing status box and the user series check, in
 * viewModelScope. It hands both results to dataValuesDeferred once each has finished.
 */
package app.invoicing.convertquote

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

fun ConvertInvoicingQuoteToVoucherViewModel.combineConversionDataValues() {
    viewModelScope.launch {
        // Both loads run in parallel on the IO dispatcher before being combined
        val convertToInvoicedQuoteAsyncScope =
            async(Dispatchers.IO) { loadInvoicingStatusBox() }

        val convertToInvoicedQuoteAsyncInput =
            async(Dispatchers.IO) { verifyInvoicingUserSeries() }

        // Awaiting both first means dataValuesDeferred never sees a partial result. If either load
        // throws, the coroutine fails and dataValuesDeferred is never called.
        val convertToInvoicedQuoteOut = convertToInvoicedQuoteAsyncScope.await()
        val convertToInvoicedQuoteOutAfterInput = convertToInvoicedQuoteAsyncInput.await()

        dataValuesDeferred(
            convertToInvoicedQuoteOut = convertToInvoicedQuoteOut,
            convertToInvoicedQuoteOutAfterInput = convertToInvoicedQuoteOutAfterInput
        )
    }
}
