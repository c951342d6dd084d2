package app.contract

/**
 * Repository contract. Callers reach the implementation (InvoicingRepositoryImpl) directly, so it
 * declares no members.
 */
interface InvoicingRepository
