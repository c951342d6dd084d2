/*
 * Re-reads a cart using only the id of a cart already held, so every other field of the given
 * object is ignored.
 */
package app.remission.cart

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

suspend fun getCartByCartSuspend(viewModel: DetailVoucherSelectedViewModel, cart: SolsaRexCart): SolsaRexCart? {
    return viewModel.getSolsaRexCartByIdUseCase(cart.id)
}
