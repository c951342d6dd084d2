/*
 * Looks up a cart by orderCartId and a nullable storeId through localSource of the Navigator cast
 * to LocalVoucherOrderCartRepository. Unlike the other cart use cases here, it does not suspend.
 */
package voucherorder

import app.contract.Navigator
import app.repository.LocalVoucherOrderCartRepository

class GetRtVoucherOrderCartUseCase(
    private val invoicingVoucherOrderCartRepository: Navigator,
) {
    fun getRtVoucherOrderCartById(
        orderCartId: String,
        storeId: String?
    ) = with(invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository) {
        localSource.getRTVoucherOrderCartById(orderCartId, storeId)
    }
}
