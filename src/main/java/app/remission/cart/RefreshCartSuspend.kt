/*
 * Empties the cart held in the view model, then recomputes its gross weight and reloads it. Does
 * nothing if no cart or cart id is held.
 */
package app.remission.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

suspend fun refreshCartSuspend(viewModel: DetailVoucherSelectedViewModel) {
    val cart = viewModel._solsaRexCart.value ?: return
    val cartId = cart.id ?: return
    withContext(Dispatchers.IO) {
        deleteAllProductsSuspend(viewModel, cartId)
    }
    viewModel.updateGrossWeightSolsaRexCartById(cartId)
    viewModel.getSolsaRexById(cartId)
}
