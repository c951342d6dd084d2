package voucher.factory

import app.contract.VoucherRepository
import javax.inject.Inject

/**
 * Injected holder that exposes the voucher repository; invoking it reads one voucher's detail.
 */
class VoucherPrintFactory
@Inject
constructor(
    val voucherRepository: VoucherRepository,
) {
    val repository: VoucherRepository get() = voucherRepository

    suspend operator fun invoke(id: String) = voucherRepository.getVoucherDetail(id)
}
