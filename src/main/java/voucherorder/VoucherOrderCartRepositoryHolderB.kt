package voucherorder

import app.contract.Navigator

/**
 * Holds the Navigator given at construction as a read-only property.
 */
class VoucherOrderCartRepositoryHolderB(
    val invoicingVoucherOrderCartRepository: Navigator,
)
