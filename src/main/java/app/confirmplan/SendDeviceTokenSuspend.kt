/*
 * Posts the token with the view model's companyId and storeId. Throws ClassCastException unless
 * the repository is a DeviceTokenRepositoryImpl.
 */
package app.confirmplan

import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel
import app.repository.DeviceTokenRepositoryImpl

internal suspend fun ConfirmPlanViewModel.sendDeviceTokenSuspend(token: String) =
    (sendDeviceTokenUseCase.deviceTokenRepository as DeviceTokenRepositoryImpl).sendDeviceToken(
        companyId = companyId,
        storeId = storeId,
        token = token
    )
