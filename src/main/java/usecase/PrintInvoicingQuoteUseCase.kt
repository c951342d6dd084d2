package usecase

import app.contract.InvoicingQuoteRepository

/**
 * Prints one invoicing quote; the quote confirmation screen's helpers (meltavia) call the repository it holds.
 */
class PrintInvoicingQuoteUseCase(val repository: InvoicingQuoteRepository)
