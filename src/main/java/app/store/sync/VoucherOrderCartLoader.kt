/*
 * Loads the voucher order carts saved for the current user, company and store through the view
 * model's use case.
 */
package app.store.sync

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel

class VoucherOrderCartLoader(private val viewModel: StoreFunctionalitiesViewModel, private val companyId: String,
                             private val storeId: String) {

    /**
     * This returns the use case result unchanged, null included, and CartTaxSyncCoroutine skips
     * its work on null.
     */
    suspend operator fun invoke(): List<VoucherOrderCart>? {

        return viewModel.getListVoucherOrderCartByCompanyAndStoreUseCase
            .getVoucherOrderCartsByCompanyAndStore(viewModel.userId, companyId, storeId)
    }

}
