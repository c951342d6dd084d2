/*
 * Loads the register order carts saved for the current user, company and store through the view
 * model's use case.
 */
package app.store.sync

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel

class RegisterOrderCartLoader(private val viewModel: StoreFunctionalitiesViewModel, private val companyId: String,
                              private val storeId: String) {

    /**
     * This returns the use case result unchanged, and CartTaxSyncCoroutine updates these carts
     * with the validated tax.
     */
    suspend operator fun invoke(): List<RegisterOrderCart>? {

        return viewModel.getListRegisterOrderCartByCompanyAndStoreUseCase
            .getListRegisterOrderCartByCompanyAndStore(viewModel.userId, companyId, storeId)
    }

}
