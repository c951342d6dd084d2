/*
 * Fetches TelneRel order carts for the view model's current user, company and store ids, returning
 * the use case's result unchanged.
 */
package app.company

import pe.quadeto.gestiona.integrator_settings.company.CompanyDataViewModel

class LoadTelneRelOrdersCoroutine(private val begin: CompanyDataViewModel) {
    suspend operator fun invoke() = begin.getListTelneRelOrderCartByCompanyAndStoreUseCase.getListByCompanyAndStore(
        begin.userId,
        begin.companyId,
        begin.storeId,
    )
}
