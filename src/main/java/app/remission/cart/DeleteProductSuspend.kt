/*
 * Deletes one product row, then updates the gross weight of that product's cart and reloads the
 * cart, both by the product's cart id.
 */
package app.remission.cart

import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

suspend fun deleteProductSuspend(viewModel: DetailVoucherSelectedViewModel, cart: SolsaRexProductCart) {
    viewModel.deleteSolsaRexProductUseCase(cart)
    viewModel.updateGrossWeightSolsaRexCartById(cart.solsaRexCartId)
    viewModel.getSolsaRexById(cart.solsaRexCartId)
}
