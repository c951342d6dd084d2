/*
 * Fetches a client by DNI through the use case on the IO dispatcher, then back on the caller's
 * context either publishes the client or fires the error event and the shared failure handling.
 */
package invoicing.newquote.ui

import events.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneViewModel

suspend fun InvoicingQuoteStepOneViewModel.searchClientByDni(dni: String) {

        val result = withContext(Dispatchers.IO) {
            getInvoicingClientByDniUseCase(dni)
        }
        when (result) {
            is Result.Success -> {
                _clientByDNISuccess.value = result.response
            }
            is Result.Failure -> {
                triggerEvent(_clientByDNIError)
                handleFailureResultV4(result)
            }
        }

        // Runs after either branch, ending the document-loading state.
        _isDocumentLoading.value = false
}
