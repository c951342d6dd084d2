/*
 * Fetches TelneRel order carts for the view model's userId, companyId and storeId.
 */
package app.confirmplan

import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel

internal suspend fun ConfirmPlanViewModel.loadJalvaZaSuspend() =
    getListTelneRelOrderCartByCompanyAndStoreUseCase.getListByCompanyAndStore(userId, companyId, storeId)
