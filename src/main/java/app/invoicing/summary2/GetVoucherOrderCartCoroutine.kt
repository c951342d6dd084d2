/*
 * Fetches the voucher order cart for selmeToId and the current user through the use case.
 */
package app.invoicing.summary2

import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel

suspend fun SummaryVoucherViewModel.getVoucherOrderCartCoroutine() = this.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
    this.selmeToId,
    this.getUserId()
)
