package usecase

import app.contract.InvoicingQuoteRepository

/**
 * Reads one invoicing quote's detail; the quote confirmation screen's helpers (meltavia) call the repository it holds.
 */
class GetInvoicingQuoteDetailByIdUseCase(val repository: InvoicingQuoteRepository)
