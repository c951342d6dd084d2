package usecase

import app.contract.InvoicingQuoteRepository

/**
 * Gets the ticket image of one invoicing quote; the quote confirmation screen's helpers (meltavia) call the repository it holds.
 */
class GetTicketToInvoicingQuoteUseCase(val repository: InvoicingQuoteRepository)
