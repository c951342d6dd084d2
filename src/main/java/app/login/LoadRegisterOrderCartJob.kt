package app.login

import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

/**
 * lee los registros del carrito de la compañía y tienda
 */
suspend fun LogInViewModel.loadRegisterOrderCartJob() =
    getListRegisterOrderCartByCompanyAndStoreUseCase.getListRegisterOrderCartByCompanyAndStore(
        userId = getUserId(),
        companyId = getCompanyId(),
        storeId = getStoreId()
    )
