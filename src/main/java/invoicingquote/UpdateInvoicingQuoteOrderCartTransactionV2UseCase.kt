package invoicingquote

/** Saves an invoicing quote cart: the use case the tax-types screen injects under its own name. */
typealias UpdateInvoicingQuoteOrderCartTransactionV2UseCase = invoicing.quoteordercart.InvoicingQuoteOrderCartUpdate
