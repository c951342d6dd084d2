package voucherorder

import app.contract.Navigator
import app.repository.LocalVoucherOrderCartRepository
import kotlinx.coroutines.flow.flow

/**
 * Emits once the stored cart of the given type for the company, store and user, or null when
 * there is none.
 */
class GetVoucherOrderCartByCartTypeAndIdsUseCase(
    private val invoicingVoucherOrderCartRepository: Navigator,
) {
    internal val repository: Navigator get() = invoicingVoucherOrderCartRepository

    operator fun invoke(cartType: String, companyId: String, storeId: String, userId: String) = flow {
        emit(with(invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository) {
            localSource.getVoucherOrderCartByCartTypeAndIds(userId, companyId, storeId, cartType)
        })
    }
}
