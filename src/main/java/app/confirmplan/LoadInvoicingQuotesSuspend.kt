/*
 * Fetches the invoicing quote order carts matching the view model's current userId, companyId and
 * storeId.
 */
package app.confirmplan

import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel

internal suspend fun ConfirmPlanViewModel.loadInvoicingQuotesSuspend() = getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase.getListByCompanyAndStore(
        userId = userId,
        companyId = companyId,
        storeId = storeId
    )
