/*
 * Deletes the current user's voucher order carts of one cart type, going straight through the
 * repository's local source.
 */
package app.status

import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel
import app.repository.LocalVoucherOrderCartRepository

/**
 * A null user id is sent as an empty string.
 */
suspend fun DeleteVoucherOrderCartByTypeCoroutine(viewModel: DetailVoucherViewModel, cartType: String) {
    (viewModel.deleteVoucherOrderCartByCartTypeUseCase.invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository).localSource
        .deleteVoucherOrderCartByCartType(cartType, viewModel.getUserId().orEmpty())
}
