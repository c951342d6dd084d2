package app.quote.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.InvoicingQuoteRepositoryImpl
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel

/**
 * Loads the printable quote on the IO dispatcher, counts the attempt and then
 * publishes the print data or reports the error before stopping the loading state.
 */
internal suspend fun DetailInvoicingQuoteViewModel.printQuote() {
    val result = withContext(Dispatchers.IO) {
        (printInvoicingQuoteUseCase.repository as InvoicingQuoteRepositoryImpl).printQuote(quoteId)
    }
    // Counted for both Success and Failure.
    incrementNumberAttempts()
    when (result) {
        is Result.Success -> result.response
            ?.let { _printQuote.value = it }
            ?: showErrorMessageV1(Exception("¡Ocurrió un error!"))

        is Result.Failure -> handleFailureResultV1(result)
    }
    // Reached after either branch; an exception from print() skips this and the attempt count.
    stopLoading()
}
