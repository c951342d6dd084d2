/*
 * Returns the invoicing quote order cart list for the current user, company and store.
 */
package app.login

import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

suspend fun LogInViewModel.loadInvoicingQuoteOrderCartJob() =
    getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase.getListByCompanyAndStore(
        userId = getUserId(),
        companyId = getCompanyId(),
        storeId = getStoreId()
    )
