/*
 * Fetches register order carts for the view model's current userId, companyId and storeId.
 */
package app.confirmplan

import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel

internal suspend fun ConfirmPlanViewModel.loadRegisterOrdersSuspend() =
    getListRegisterOrderCartByCompanyAndStoreUseCase.getListRegisterOrderCartByCompanyAndStore(
        userId,
        companyId,
        storeId
    )
