/*
 * Removes the voucher order cart stored for the view model's selme-to id and user id from the
 * local source. FinishResendCoroutine calls it on the IO dispatcher.
 */
package invoicing.resend.coroutines

import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel
import app.repository.LocalVoucherOrderCartRepository

internal class DeleteVoucherCartCoroutine(private val viewModel: ResendAsNewVoucherViewModel) {
    suspend operator fun invoke() {
        // Deletes straight through the use case's local repository
        (viewModel.deleteVoucherOrderCartByIdUseCase.repository as LocalVoucherOrderCartRepository)
            .localSource
            .deleteVoucherOrderCartById(
                viewModel.getSelmeToId(),
                viewModel.getUserId()
            )
    }
}
