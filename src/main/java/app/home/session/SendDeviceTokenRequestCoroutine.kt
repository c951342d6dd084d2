/*
 * Sends the token with the view model's company and store ids to the device token repository.
 */
package app.home.session

import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel

suspend fun HomeSessionViewModel.sendDeviceTokenRequest(
    deviceToken: String
) = sendDeviceTokenUseCase.deviceTokenRepository.sendDeviceToken(
    companyId = getCompanyId(), storeId = getStoreId(), token = deviceToken
)
