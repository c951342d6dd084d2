/*
 * Fetches the ticket on the IO dispatcher and publishes a non-null response to _ticketByArray. The
 * printing loader is stopped here only on failure or a null response.
 */
package app.hilt.base

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun DetailTelneRelViewModel.loadTicketBitmap() {
        val result = withContext(Dispatchers.IO) { fetchTicket() }
        // The attempt count grows after every fetch, whether it succeeded or not.
        incrementNumberAttempts()
        when (result) {
            is Result.Success -> result.response?.let {
                _ticketByArray.value = it
            } ?: run { stopPrintingLoading(); showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!")) }
            is Result.Failure -> { stopPrintingLoading(); handleFailureResultV1(result) }
        }
}
