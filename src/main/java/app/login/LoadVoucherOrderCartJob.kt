package app.login

import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

/**
 * lee los registros del carrito de la compañía y tienda
 */
suspend fun LogInViewModel.loadVoucherOrderCartJob() =
    getListVoucherOrderCartByCompanyAndStoreUseCase.getVoucherOrderCartsByCompanyAndStore(
        userId = getUserId(),
        companyId = getCompanyId(),
        storeId = getStoreId()
    )
