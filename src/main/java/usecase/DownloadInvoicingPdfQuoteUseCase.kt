package usecase

import app.contract.InvoicingQuoteRepository

/**
 * Gets the PDF of one invoicing quote; the quote confirmation screen's helpers (meltavia) call the repository it holds.
 */
class DownloadInvoicingPdfQuoteUseCase(val repository: InvoicingQuoteRepository)
