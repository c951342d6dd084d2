/*
 * Suspending call that sends a device token for a company and store.
 */
package app.contract

import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; DeviceTokenRepositoryImpl implements it.
 */
interface DeviceTokenRepository {
    suspend fun sendDeviceToken(companyId: String?, storeId: String?, token: String): Result<Boolean>
}
