package voucherorder

import app.contract.VoucherOrderCartRepository

/**
 * Holds the voucher cart repository for the stock dialog, which takes it and calls nothing on it.
 */
class UpdateInventoryProductInVoucherOrderCartsUseCase(val repository: VoucherOrderCartRepository)
