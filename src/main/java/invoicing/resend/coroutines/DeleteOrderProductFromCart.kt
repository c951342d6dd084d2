/*
 * Hands an edited cart and the removed product's id to the view model's delete-transaction use
 * case; removeOrderProductFromCart calls it on the IO dispatcher.
 */
package invoicing.resend.coroutines

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel

suspend fun deleteOrderProductFromCart(
    model: ResendAsNewVoucherViewModel,
    orderCartList: VoucherOrderCart,
    productId: String
) {
    model.updateVoucherOrderCartAfterDeleteOrderProductTransactionV1UseCase.updateOrderAfterDeleteOrderProduct(
        orderCartList,
        productId
    )
}
