package app.hilt.base

import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel
import app.repository.TelneRelRepositoryImpl

/**
 * Throws ClassCastException unless the use case holds a TelneRelRepositoryImpl.
 */
suspend fun DetailTelneRelViewModel.fetchPrintQuote() = run {
        (printTelneRelUseCase.telneRelRepository as TelneRelRepositoryImpl).printQuote(quoteId)
    }
