/*
 * Fetches invoicing quote order carts for the view model's current user, company and store ids,
 * returning the use case's result.
 */
package app.company

import pe.quadeto.gestiona.integrator_settings.company.CompanyDataViewModel

class LoadInvoicingQuoteOrdersCoroutine(private val begin: CompanyDataViewModel) {
    suspend operator fun invoke() = begin.getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase.getListByCompanyAndStore(
        begin.userId,
        begin.companyId,
        begin.storeId,
    )
}
