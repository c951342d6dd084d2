package voucherorder

import app.contract.Navigator
import app.repository.LocalVoucherOrderCartRepository

/**
 * Deletes one voucher cart of one user. The screens' helpers reach the local source through
 * invoicingRepository themselves.
 */
class DeleteVoucherOrderCartByIdUseCase(
    val invoicingRepository: Navigator,
) {
    /**
     * The injected Navigator must be a LocalVoucherOrderCartRepository, or this cast throws
     * ClassCastException.
     */
    suspend fun deleteVoucherOrderCartById(orderCartId: String, userId: String) =
        (invoicingRepository as LocalVoucherOrderCartRepository).localSource
            .deleteVoucherOrderCartById(orderCartId, userId)
}
