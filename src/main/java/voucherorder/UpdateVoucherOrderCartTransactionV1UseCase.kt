package voucherorder

import app.contract.Navigator

/**
 * The cart update of the V1 transaction; the voucher-type screen's helper writes through the
 * repository's local source itself.
 */
class UpdateVoucherOrderCartTransactionV1UseCase(val invoicingRepository: Navigator)
