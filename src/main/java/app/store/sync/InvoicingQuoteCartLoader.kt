/*
 * Loads the invoicing-quote carts saved for the current user, company and store through the view
 * model's use case.
 */
package app.store.sync

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel

class InvoicingQuoteCartLoader(private val viewModel: StoreFunctionalitiesViewModel,
                               private val companyId: String, private val storeId: String) {

    /**
     * This returns the use case result unchanged, null included, and CartTaxSyncCoroutine skips
     * its work on null.
     */
    suspend operator fun invoke(): List<InvoicingQuoteOrderCart>? {

        return viewModel.getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase
            .getListByCompanyAndStore(viewModel.userId, companyId, storeId)
    }

}
