/*
 * Deletes the stored quote cart on the IO dispatcher, then clears the DB-loading flag and marks
 * the screen finished.
 */
package invoicing.quotes.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel

suspend fun EditInvoicingQuoteViewModel.deleteAndFinishCoroutine() {
    withContext(Dispatchers.IO) { deleteInvoicingQuoteCartCoroutine() }
    _isDBLoading.value = false
    _isFinished.value = true
}
