/*
 * Suspending call that loads the voucher order cart by the view model's selmeToId and userId and
 * returns the use case's result as is.
 */
package invoicing.detail.callbacks

import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel

class LoadVoucherOrderCartAction(
    private val model: InvoicingDetailProductViewModel
) {

    suspend operator fun invoke() =
        model.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
            model.selmeToId,
            model.userId
        )
}
