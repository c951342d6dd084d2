package quotes

import app.contract.InvoicingQuoteRepository

/**
 * One page of the invoicing quotes; the list screen's page loader (app.invoicing) calls the
 * repository it holds.
 */
class GetInvoicingDataQuoteUseCase(val repository: InvoicingQuoteRepository)
