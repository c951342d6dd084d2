/*
 * Returns the TelneRel order cart list for the current user, company and store.
 */
package app.login

import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

suspend fun LogInViewModel.loadTelneRelOrderCartJob() =
    getListTelneRelOrderCartByCompanyAndStoreUseCase.getListByCompanyAndStore(
        userId = getUserId(),
        companyId = getCompanyId(),
        storeId = getStoreId()
    )
