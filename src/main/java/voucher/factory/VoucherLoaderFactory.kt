/*
 * Checks, through the concrete voucher repository, whether the user has series assigned; invoking
 * the object runs loadVouchers.
 */
package voucher.factory

import app.contract.VoucherRepository
import app.repository.VoucherRepositoryImpl
import javax.inject.Inject

class VoucherLoaderFactory
@Inject
constructor(
    val voucherRepository: VoucherRepository
) {
    suspend fun loadVouchers() =
        (voucherRepository as VoucherRepositoryImpl).verifyUserSeriesAssigned()

    suspend operator fun invoke() = loadVouchers()
}
