/*
 * Lists invoicing quote order carts for the user, company and store ids read from the view model.
 */
package app.home.session

import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel

suspend fun HomeSessionViewModel.listInvoicingQuoteCarts() =
    getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase.getListByCompanyAndStore(userId = getUserId(), companyId = getCompanyId(), storeId = getStoreId())
