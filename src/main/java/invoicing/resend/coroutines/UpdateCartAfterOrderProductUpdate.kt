/*
 * Hands the edited cart and the changed product to the view model's update-transaction use case;
 * updateOrderProductQuantity calls it on the IO dispatcher after setting the new quantity.
 */
package invoicing.resend.coroutines

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel

suspend fun updateCartAfterOrderProductUpdate(
    model: ResendAsNewVoucherViewModel,
    orderCartList: VoucherOrderCart,
    orderProductFound: OrderProductCart
) {
    model.updateVoucherOrderCartAfterUpdateOrderProductTransactionV1UseCase.updateOrderAfterUpdateOrderProduct(
        orderCartList,
        orderProductFound
    )
}
