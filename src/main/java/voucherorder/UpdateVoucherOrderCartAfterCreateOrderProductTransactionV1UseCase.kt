package voucherorder

/** Saves a cart after a product was added to it: the holder whose repository's local source runs the transaction. */
typealias UpdateVoucherOrderCartAfterCreateOrderProductTransactionV1UseCase = VoucherOrderCartRepositoryHolderJ
