package app.contract

/**
 * What InvoicingRepository offers; the screens and use cases hold this type and the DI module binds
 * InvoicingRepositoryImpl to it.
 */
interface InvoicingRepository {
}
