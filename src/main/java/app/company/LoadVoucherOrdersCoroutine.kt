/*
 * Fetches voucher order carts for the view model's current user, company and store ids, returning
 * the use case's result unchanged.
 */
package app.company

import pe.quadeto.gestiona.integrator_settings.company.CompanyDataViewModel

class LoadVoucherOrdersCoroutine(private val begin: CompanyDataViewModel) {
    suspend operator fun invoke() = begin.getListVoucherOrderCartByCompanyAndStoreUseCase.getVoucherOrderCartsByCompanyAndStore(
        begin.userId,
        begin.companyId,
        begin.storeId,
    )
}
