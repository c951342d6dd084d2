/*
 * Saves the given voucher order cart through the view model's add-cart use case, running on
 * whatever dispatcher the caller is using.
 */
package invoicing.resend.coroutines

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel

internal class AddVoucherCartTransactionCoroutine(
    private val viewModel: ResendAsNewVoucherViewModel,
    private val cart: VoucherOrderCart
) {
    suspend operator fun invoke() {
        viewModel.addVoucherOrderCartTransactionV1UseCase.addVoucherOrderCart(cart)
    }
}
