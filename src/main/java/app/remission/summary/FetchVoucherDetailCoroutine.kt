/*
 * Fetches one voucher's detail by id through the view model's use-case repository, which is cast
 * to VoucherRepositoryImpl; any other repository type throws.
 */
package app.remission.summary

import app.repository.VoucherRepositoryImpl
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel

class FetchVoucherDetailCoroutine(
    private val viewModel: SummarySolsaRexViewModel,
    private val voucherId: String,
) {
    suspend fun run() =
        (viewModel.getVoucherDetailUseCase.repository as VoucherRepositoryImpl).getVoucherDetail(voucherId)
}
