package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository

/**
 * Keeps the repository it is given as a read-only property.
 */
class InvoicingQuoteOrderCartLink
internal constructor(val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
}
