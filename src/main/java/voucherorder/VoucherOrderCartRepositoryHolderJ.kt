package voucherorder

import app.contract.Navigator

/**
 * Holds the Navigator given at construction as a read-only property.
 */
class VoucherOrderCartRepositoryHolderJ(
    val invoicingVoucherOrderCartRepository: Navigator,
)
