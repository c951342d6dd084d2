/*
 * Fetches the current quote's detail by quoteId and returns the repository's result unchanged.
 */
package app.hilt.base

import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel

suspend fun DetailTelneRelViewModel.fetchTelneRelDetailCoroutine() =
    getTelneRelDetailUseCase.telneRelRepository.fetchQuoteDetail(quoteId)
