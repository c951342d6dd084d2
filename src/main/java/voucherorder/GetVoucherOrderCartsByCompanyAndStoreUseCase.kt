package voucherorder

import app.contract.Navigator
import app.repository.LocalVoucherOrderCartRepository

/**
 * Lists carts filtered by user, company and store from the local source.
 */
class GetVoucherOrderCartsByCompanyAndStoreUseCase(
    private val invoicingVoucherOrderCartRepository: Navigator,
) {
    /**
     * Requires a LocalVoucherOrderCartRepository behind the Navigator; any other type throws
     * ClassCastException on the cast.
     */
    suspend fun getVoucherOrderCartsByCompanyAndStore(
        userId: String,
        companyId: String,
        storeId: String
    ) = with(invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository) {
        localSource.getListVoucherOrderCartByCompanyAndStore(userId, companyId, storeId)
    }
}
