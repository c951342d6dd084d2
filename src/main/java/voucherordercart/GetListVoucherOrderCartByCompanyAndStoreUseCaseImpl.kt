package voucherordercart

/** Lists the voucher carts of a company and store: the use case the tax-types screen injects under its own name. */
typealias GetListVoucherOrderCartByCompanyAndStoreUseCaseImpl = voucherorder.GetVoucherOrderCartsByCompanyAndStoreUseCase
