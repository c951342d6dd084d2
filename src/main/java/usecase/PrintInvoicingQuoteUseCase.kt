package usecase

import app.contract.InvoicingQuoteRepository
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.platform.Result

/**
 * Prints one invoicing quote; the quote confirmation screen's helpers (meltavia) call the repository it holds.
 */
class PrintInvoicingQuoteUseCase(val repository: InvoicingQuoteRepository) {

    /**
     * The server prints the quote it stores under the quote's id, so only the id is sent; taxType
     * is not part of the request.
     */
    suspend operator fun invoke(invoicingQuote: InvoicingQuote, taxType: String?): Result<GenericPrint> =
        repository.printQuote(invoicingQuote.id)
}
