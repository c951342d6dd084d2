package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository

/**
 * Keeps the repository it is given and exposes no members of its own.
 */
class InvoicingQuoteOrderCartLink
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
}
