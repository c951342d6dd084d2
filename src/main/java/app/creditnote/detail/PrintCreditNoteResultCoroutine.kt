/*
 * Runs the print request on the IO dispatcher and counts the attempt. It then publishes non-null
 * print data through _printCreditNote or reports an error, and stops loading after either outcome.
 */
package app.creditnote.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

internal suspend fun DetailCreditNoteViewModel.printCreditNoteResultCoroutine() {
    val response: Result<GenericPrint?> = withContext(Dispatchers.IO) {
        printCreditNoteCoroutine()
    }

    incrementNumberAttempts()
    when(response) {
        is Result.Success -> {
            when(val modelPrintTicket: GenericPrint? = response.response) {
                // A successful result without print data is reported as an error.
                null -> showErrorMessageV1(Exception("¡Ocurrió un error!"))
                else -> _printCreditNote.value = modelPrintTicket
            }
        }
        is Result.Failure -> handleFailureResultV1(response)
    }

    stopLoading()
}
