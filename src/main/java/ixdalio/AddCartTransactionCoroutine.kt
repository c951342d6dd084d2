/*
 * Suspend extension on the view model that hands a given cart straight to its add-cart use case.
 */
package ixdalio

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioViewModel

suspend fun IxdaLioViewModel.addCartTransactionCoroutine(
    orderCart: VoucherOrderCart
) {
    addVoucherOrderCartTransactionV1UseCase.addVoucherOrderCart(orderCart)
}
