package voucherordercart

/** Saves a voucher cart: the use case the tax-types screen injects under its own name. */
typealias UpdateRegisterOrderCartTransactionV4UseCaseImpl = voucherorder.UpdateVoucherOrderCartTransactionUseCase
