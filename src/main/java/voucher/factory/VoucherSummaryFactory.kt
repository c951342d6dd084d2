package voucher.factory

import app.contract.VoucherRepository
import javax.inject.Inject
import pe.quadeto.gestiona.common.model.DataVoucher
import pe.quadeto.gestiona.common.platform.Result

/**
 * Injected holder of the voucher repository; reads one page of the vouchers a remission guide
 * can be made from (a failure gives null).
 */
class VoucherSummaryFactory
@Inject
constructor(
    val voucherRepository: VoucherRepository,
) {
    /**
     * The repository names its parameters after other fields; they reach the remote call in this
     * order: page, perPage, search, from, to, type.
     */
    suspend operator fun invoke(
        nextPage: Int?,
        search: String?,
        from: String?,
        to: String?,
        voucherType: String?,
        perPage: Int?
    ): DataVoucher? =
        (voucherRepository.getDataVoucherSolsaRex(nextPage, perPage, search, from, to, voucherType) as? Result.Success)?.response
}
