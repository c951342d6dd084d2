package vouchercart

import app.contract.VoucherOrderCartRepository
import app.repository.LocalVoucherOrderCartRepository

/**
 * Deletes the user's voucher carts of one cart type from the local source.
 */
class DeleteVoucherOrderCartByCartTypeUseCase(val repository: VoucherOrderCartRepository) {

    suspend operator fun invoke(cartType: String, userId: String) =
        (repository as LocalVoucherOrderCartRepository).localSource.deleteVoucherOrderCartByCartType(cartType, userId)
}
