/*
 * Sends the view model's device token for the given company and store through the device-token
 * repository and returns the repository result.
 */
package app.store.sync

import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel
import app.repository.DeviceTokenRepositoryImpl

internal class SendDeviceTokenCoroutine(
  private val model: StoreFunctionalitiesViewModel,
  private val companyId: String,
  private val storeId: String
) {
  public suspend operator fun invoke(): Any? {
    val deviceToken = model.deviceToken
    // This cast fails with ClassCastException unless the use case holds a
    // DeviceTokenRepositoryImpl.
    val deviceTokenRepositoryImpl = model.sendDeviceTokenUseCase.deviceTokenRepository as
        DeviceTokenRepositoryImpl
    return deviceTokenRepositoryImpl.sendDeviceToken(companyId, storeId, deviceToken)
  }
}
