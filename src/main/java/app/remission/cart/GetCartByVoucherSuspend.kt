/*
 * Finds the cart linked to a voucher id through the view model's use case, or null when the use
 * case returns none.
 */
package app.remission.cart

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

suspend fun getCartByVoucherSuspend(viewModel: DetailVoucherSelectedViewModel, voucherId: String): SolsaRexCart? {
    return viewModel.getSolsaRexCartByVoucherIdUseCase(voucherId)
}
