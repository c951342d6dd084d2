package voucherorder

import app.contract.Navigator

/**
 * The cart update of the V3 transaction; the quote-payment screen's helper writes through the
 * repository's local source itself.
 */
class UpdateVoucherOrderCartTransactionV3UseCase(val invoicingRepository: Navigator)
