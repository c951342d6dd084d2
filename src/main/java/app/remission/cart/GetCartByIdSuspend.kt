/*
 * Fetches a cart by id through the view model's use case, making the same call as the by-id
 * fetcher in this package.
 */
package app.remission.cart

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

suspend fun getCartByIdSuspend(viewModel: DetailVoucherSelectedViewModel, cartId: String): SolsaRexCart? {
    return viewModel.getSolsaRexCartByIdUseCase(cartId)
}
