/*
 * Loads the stored voucher order cart for the view model's selmeToId and current user through its
 * use case.
 */
package app.invoicing.summary2

import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel

class LoadVoucherOrderCartCoroutine(private val model: SummaryVoucherViewModel) {

    suspend operator fun invoke() =
        model.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
            model.selmeToId,
            model.getUserId(),
        )
}
