package voucherorder

import app.contract.Navigator
import app.repository.LocalVoucherOrderCartRepository

/**
 * Lists carts filtered by company, store and cart type from the local source.
 */
class GetVoucherOrderCartsByCompanyAndStoreUseCase(
    private val invoicingVoucherOrderCartRepository: Navigator,
) {
    /**
     * Requires a LocalVoucherOrderCartRepository behind the Navigator; any other type throws
     * ClassCastException on the cast.
     */
    suspend fun getVoucherOrderCartsByCompanyAndStore(
        companyId: String,
        storeId: String,
        cartType: String
    ) = with(invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository) {
        localSource.getListVoucherOrderCartByCompanyAndStore(companyId, storeId, cartType)
    }
}
