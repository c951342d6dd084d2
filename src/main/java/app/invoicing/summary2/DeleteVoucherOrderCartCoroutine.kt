/*
 * Deletes the selected voucher order cart from local storage for selmeToId and the current user.
 */
package app.invoicing.summary2

import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel
import app.repository.LocalVoucherOrderCartRepository

/**
 * The cast requires the repository to be a LocalVoucherOrderCartRepository.
 */
suspend fun SummaryVoucherViewModel.deleteVoucherOrderCartCoroutine() =
    (this.deleteVoucherOrderCartByIdUseCase.repository as LocalVoucherOrderCartRepository).localSource.deleteVoucherOrderCartById(
        this.selmeToId,
        this.getUserId()
    )
