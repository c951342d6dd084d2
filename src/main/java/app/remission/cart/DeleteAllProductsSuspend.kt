/*
 * Hands the cart id to the view model's delete-all-products use case and adds no checks of its
 * own.
 */
package app.remission.cart

import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

suspend fun deleteAllProductsSuspend(viewModel: DetailVoucherSelectedViewModel, cartId: String) {
    viewModel.deleteAllSolsaRexProductUseCase(cartId)
}
