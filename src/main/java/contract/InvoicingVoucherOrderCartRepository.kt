package contract

import app.contract.Navigator

/**
 * Repository contract. Callers reach the implementation (LocalVoucherOrderCartRepository)
 * directly: the voucher cart use cases take it as the Navigator they cast back, so it declares no
 * members of its own.
 */
interface InvoicingVoucherOrderCartRepository : Navigator
