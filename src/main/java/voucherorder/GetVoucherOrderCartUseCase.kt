/*
 * Suspending lookup that passes companyId and storeId to localSource.getVoucherOrderCartById of
 * the Navigator cast to LocalVoucherOrderCartRepository.
 */
package voucherorder

import app.contract.Navigator
import app.repository.LocalVoucherOrderCartRepository

class GetVoucherOrderCartUseCase(
    private val invoicingVoucherOrderCartRepository: Navigator,
) {
    suspend fun getVoucherOrderCartById(companyId: String, storeId: String) =
        with(invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository) {
            localSource.getVoucherOrderCartById(companyId, storeId)
        }
}
