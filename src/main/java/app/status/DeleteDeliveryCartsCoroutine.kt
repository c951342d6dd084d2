/*
 * Deletes the current user's delivery carts; a null user id is passed as empty.
 */
package app.status

import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

suspend fun DeleteDeliveryCartsCoroutine(viewModel: DetailVoucherViewModel) {
    viewModel.deleteAllUsersInvoicingDeliveryCartsUseCase.deleteAllUserCarts(viewModel.getUserId().orEmpty())
}
