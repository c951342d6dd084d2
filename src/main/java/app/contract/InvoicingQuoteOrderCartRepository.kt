package app.contract

/**
 * Repository contract. Callers reach the implementation (InvoicingQuoteOrderCartRepositoryImpl)
 * directly, so it declares no members.
 */
interface InvoicingQuoteOrderCartRepository
