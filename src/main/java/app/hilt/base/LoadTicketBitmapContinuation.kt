package app.hilt.base

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel
import app.coroutines3.f0_2
import app.coroutines3.w_2

suspend fun DetailTelneRelViewModel.loadTicketBitmap() {
        val result = w_2.w(f0_2.b) { fetchTicket() }
        // The attempt is counted whether the fetch succeeds or fails.
        incrementNumberAttempts()
        // Every outcome except a non-null response stops the printing loader.
        when (result) {
            is Result.Success -> result.response?.let {
                _ticketByArray.value = it
            } ?: run { stopPrintingLoading(); showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!")) }
            is Result.Failure -> { stopPrintingLoading(); handleFailureResultV1(result) }
        }
}
