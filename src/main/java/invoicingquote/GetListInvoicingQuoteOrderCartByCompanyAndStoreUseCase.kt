package invoicingquote

/** Lists the invoicing quote carts of a company and store: the use case the tax-types screen injects under its own name. */
typealias GetListInvoicingQuoteOrderCartByCompanyAndStoreUseCase = invoicing.quoteordercart.InvoicingQuoteOrderCartListQuery
