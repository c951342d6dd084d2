/*
 * Converts the ticket into a credit note bitmap on the IO dispatcher and counts the attempt. A
 * non-null bitmap is published through _ticketByArray. A null bitmap or a failure stops the
 * printing loader and reports an error.
 */
package app.creditnote.detail

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

internal suspend fun DetailCreditNoteViewModel.loadTicketImageCoroutine() {
    val response = withContext(Dispatchers.IO) {
        convertTicketToCreditNote(this@loadTicketImageCoroutine)
    }

    // The attempt is counted before the result is inspected, so success, null and failure each add
    // one.
    incrementNumberAttempts()
    when(response) {
        is Result.Success -> {
            when(val result: Bitmap? = response.response) {
                null -> {
                    stopPrintingLoading()
                    showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
                else -> _ticketByArray.value = result
            }
        }
        is Result.Failure -> {
            stopPrintingLoading()
            handleFailureResultV1(response)
        }
    }
}
