/*
 * Runs loadInvoicingStatusBoxCoroutine and verifyInvoicingUserSeriesCoroutine at the same time on
 * the IO dispatcher, then passes both results to dataValuesDeferred.
 */
package invoicing.quotes.edit

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun loadQuoteDataValues(model: EditInvoicingQuoteViewModel) {
    coroutineScope {
        val result1Async = async(Dispatchers.IO) {
            model.loadInvoicingStatusBoxCoroutine()
        }
        val result2Async = async(Dispatchers.IO) {
            model.verifyInvoicingUserSeriesCoroutine()
        }
        val result1 = result1Async.await()
        val result2 = result2Async.await()
        // Reached only after both awaits return; if either call fails, the scope cancels the other
        // and this call is skipped.
        model.dataValuesDeferred(result1, result2)
    }
}
