/*
 * Loads the TelneRel order carts saved for the current user, company and store through the view
 * model's use case.
 */
package app.store.sync

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel

class TelneRelCartLoader(private val viewModel: StoreFunctionalitiesViewModel, private val companyId: String,
                              private val storeId: String) {

    /**
     * This returns the use case result unchanged, null included, and CartTaxSyncCoroutine skips
     * its work on null.
     */
    suspend operator fun invoke(): List<TelneRelOrderCart>? {

        return viewModel.getListTelneRelOrderCartByCompanyAndStoreUseCase
            .getListByCompanyAndStore(viewModel.userId, companyId, storeId)
    }

}
