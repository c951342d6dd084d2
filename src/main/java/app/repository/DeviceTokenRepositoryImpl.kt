/*
 * Sends a device token to the remote source, along with the notebook code read from the session
 * store, and reduces the reply to a plain Boolean.
 */
package app.repository

import app.contract.DeviceTokenRepository
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteDeviceTokenDataSource
import pe.quadeto.gestiona.domain.request.DeviceTokenRequest
import session.SessionStore

class DeviceTokenRepositoryImpl(
    private val remoteSource: RemoteDeviceTokenDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : DeviceTokenRepository {

    override suspend fun sendDeviceToken(
        companyId: String?,
        storeId: String?,
        token: String
    ): Result<Boolean> {
        val notebookCode = preferenceManager.getNotebookCode()

        // Null company or store ids are sent as empty strings instead of being rejected.
        return when(val result = remoteSource.sendDeviceToken(
            notebookCode = notebookCode,
            companyId = companyId ?: "",
            storeId = storeId ?: "",
            request = DeviceTokenRequest(deviceToken = token)
        )) {
            is Result.Success -> {
                // A success with no response or no data counts as false, not as a failure; remote
                // failures pass through unchanged.
                Result.Success(result.response?.data ?: false)
            }
            is Result.Failure -> result
        }
    }
}
