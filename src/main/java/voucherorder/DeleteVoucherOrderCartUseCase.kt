package voucherorder

import app.contract.Navigator
import app.repository.LocalVoucherOrderCartRepository

/**
 * Deletes one user's voucher cart; gives the number of carts deleted.
 */
class DeleteVoucherOrderCartUseCase(
    val invoicingRepository: Navigator,
) {
    suspend operator fun invoke(orderCartId: String, userId: String): Int =
        (invoicingRepository as LocalVoucherOrderCartRepository).localSource.deleteVoucherOrderCartById(orderCartId, userId)
}
