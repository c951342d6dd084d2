package app.contract

/**
 * What InvoicingQuoteOrderCartRepository offers; the screens and use cases hold this type and the DI module binds
 * InvoicingQuoteOrderCartRepositoryImpl to it.
 */
interface InvoicingQuoteOrderCartRepository {
}
