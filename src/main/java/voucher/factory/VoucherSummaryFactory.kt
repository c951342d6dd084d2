package voucher.factory

import app.contract.VoucherRepository
import javax.inject.Inject

/**
 * Injected holder that exposes the voucher repository and adds no behaviour.
 */
class VoucherSummaryFactory
@Inject
constructor(
    val voucherRepository: VoucherRepository,
)
