package app.contract

/**
 * The voucher order cart repository under the name the graph casts to; its use cases take it as
 * Navigator, which LocalVoucherOrderCartRepository implements.
 */
typealias VoucherOrderCartRepository = Navigator
