package app.voucher.cart

import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel

/**
 * Looks up the cart by selmeToId and userId; callers treat the result as nullable.
 */
internal suspend fun NewVoucherCartViewModel.loadVoucherOrderCartCoroutine() =
    getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(getSelmeToId(), getUserId())
