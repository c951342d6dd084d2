/*
 * Loads the same cart as fetchCartForDeletion, by SelmeTo id and user id;
 * updateOrderProductQuantity saves nothing when this returns null.
 */
package invoicing.resend.coroutines

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel

suspend fun fetchCartForUpdate(model: ResendAsNewVoucherViewModel): VoucherOrderCart? {
    return model.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(model.getSelmeToId(), model.getUserId())
}
