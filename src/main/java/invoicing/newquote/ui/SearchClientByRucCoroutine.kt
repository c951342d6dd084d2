/*
 * Looks up a client by document type and RUC on the IO dispatcher, publishes it or reports the
 * failure, then clears the document-loading flag.
 */
package invoicing.newquote.ui

import events.triggerEvent
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneViewModel

suspend fun InvoicingQuoteStepOneViewModel.searchClientByRuc(identityDocument: String?, rucNumber: String
) {

        val result = withContext(Dispatchers.IO) {
            // Locale.ROOT keeps the lowercase result independent of the device locale; a null
            // document type is passed on as null.
            getInvoicingClientByDocumentUseCase(identityDocument?.lowercase(Locale.ROOT), rucNumber)
        }
        when (result) {
            is Result.Success -> {
                _clientByRUCSuccess.value = result.response
            }
            is Result.Failure -> {
                triggerEvent(_clientByRUCError)
                handleFailureResultV4(result)
            }
        }

        _isDocumentLoading.value = false
}
