package usecase

import app.contract.InvoicingQuoteRepository
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.platform.Result

/**
 * Reads one invoicing quote's detail; the quote confirmation screen's helpers (meltavia) call the repository it holds.
 */
class GetInvoicingQuoteDetailByIdUseCase(val repository: InvoicingQuoteRepository) {

    suspend operator fun invoke(quoteId: String): Result<InvoicingQuote> = repository.getQuoteDetail(quoteId)
}
