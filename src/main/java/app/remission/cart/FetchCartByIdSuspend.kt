/*
 * Returns the cart that the view model's use case finds for an id, or null when the use case
 * returns none.
 */
package app.remission.cart

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

suspend fun fetchCartByIdSuspend(viewModel: DetailVoucherSelectedViewModel, cartId: String): SolsaRexCart? {
    return viewModel.getSolsaRexCartByIdUseCase(cartId)
}
