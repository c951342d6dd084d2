/*
 * Fetches the cart by getSelmeToId and getUserId; deleteOrderProductCoroutine calls this on the IO
 * dispatcher before it removes a product.
 */
package app.voucher.cart

import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel

internal suspend fun NewVoucherCartViewModel.reloadVoucherOrderCartCoroutine() =
    getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(getSelmeToId(), getUserId())
