package invoicing

import app.contract.VoucherRepository
import pe.quadeto.gestiona.common.platform.Result

/**
 * Tells whether the current user has a series and correlative assigned for issuing vouchers. The
 * repository reads the user from the session, so the user id of Params is not sent.
 */
class VerifyInvoicingUserSeriesAssignedUseCase(private val voucherRepository: VoucherRepository) {

    suspend operator fun invoke(): Result<Boolean> = voucherRepository.verifyUserSeriesAssigned()

    suspend operator fun invoke(params: Params): Result<Boolean> = invoke()

    /** The same check under the name the summaries' pieces call it by. */
    suspend fun loadVouchers(): Result<Boolean> = invoke()

    class Params(val userId: String)
}
