package voucherorder

import app.contract.Navigator
import app.repository.LocalVoucherOrderCartRepository

/**
 * Deletes one voucher cart of the user from the local source.
 */
class DeleteVoucherOrderCartByIdUseCase(
    val repository: Navigator,
) {
    /** The repository under the name the quote conversion's delete piece reads. */
    val invoicingRepository: Navigator get() = repository

    /**
     * The cart is deleted by its id and user whatever products and cart type the caller names.
     */
    suspend fun deleteVoucherOrderCartById(
        userId: String,
        orderCartId: String,
        orderProductIds: List<String>,
        cartType: String
    ) = with(repository as LocalVoucherOrderCartRepository) {
        localSource.deleteVoucherOrderCartById(orderCartId, userId)
    }

    /** Deletes the user's cart by its id; gives the number of carts deleted. */
    suspend operator fun invoke(orderCartId: String, userId: String): Int =
        (repository as LocalVoucherOrderCartRepository).localSource.deleteVoucherOrderCartById(orderCartId, userId)
}
