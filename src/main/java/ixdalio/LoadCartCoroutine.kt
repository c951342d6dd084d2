package ixdalio

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioViewModel

/**
 * Looks up the cart by selmeToId and userId. The caller treats null as no cart yet.
 */
suspend fun IxdaLioViewModel.loadCartCoroutine(): VoucherOrderCart? =
    getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(getSelmeToId(), getUserId())
