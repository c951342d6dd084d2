package contract

/**
 * Repository contract. Callers reach the implementation (LocalVoucherOrderCartRepository)
 * directly, so it declares no members.
 */
interface InvoicingVoucherOrderCartRepository
