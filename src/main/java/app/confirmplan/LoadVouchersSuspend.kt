/*
 * Fetches voucher order carts for the view model's current userId, companyId and storeId, passed
 * as named arguments.
 */
package app.confirmplan

import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel

internal suspend fun ConfirmPlanViewModel.loadVouchersSuspend() =
    getListVoucherOrderCartByCompanyAndStoreUseCase.getVoucherOrderCartsByCompanyAndStore(
        userId = userId,
        companyId = companyId,
        storeId = storeId
    )
