/*
 * Sends the device token for the current company and store. The cast to DeviceTokenRepositoryImpl
 * throws ClassCastException if the repository is another type.
 */
package app.login

import app.repository.DeviceTokenRepositoryImpl
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

suspend fun LogInViewModel.sendDeviceTokenJob(deviceToken: String): Result<Boolean> {
    return (sendDeviceTokenUseCase.deviceTokenRepository as DeviceTokenRepositoryImpl).sendDeviceToken(
        companyId = getCompanyId(),
        storeId = getStoreId(),
        token = deviceToken
    )
}
