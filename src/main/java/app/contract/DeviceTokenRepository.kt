package app.contract

import pe.quadeto.gestiona.common.platform.Result

/**
 * What DeviceTokenRepository offers; the screens and use cases hold this type and the DI module binds
 * DeviceTokenRepositoryImpl to it.
 */
interface DeviceTokenRepository {
    suspend fun sendDeviceToken(brand: String?, model: String?, token: String): Result<Boolean>
}
