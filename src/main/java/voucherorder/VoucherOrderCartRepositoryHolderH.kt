package voucherorder

import app.contract.Navigator

/**
 * Holds the Navigator given at construction; declares no other members.
 */
class VoucherOrderCartRepositoryHolderH(
    private val invoicingVoucherOrderCartRepository: Navigator,
)
