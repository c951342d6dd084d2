/*
 * Loads vouchers through the view model's series-assignment use case and returns whatever
 * loadVouchers returns.
 */
package app.remission.summary

import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel

class VerifySeriesCoroutine(
    private val viewModel: SummarySolsaRexViewModel,
) {
    suspend fun run() = viewModel.verifyInvoicingUserSeriesAssignedUseCase.loadVouchers()
}
