/*
 * Adapts the remote secure-password calls to the repository contract. Each method makes one remote
 * call and returns a Failure unchanged; on Success it unwraps the payload, so callers get plain
 * values instead of the network envelope.
 */
package app.repository

import app.contract.Presenter
import contract.IntegratorChangePasswordRepository
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorChangePasswordDataSource
import pe.quadeto.gestiona.domain.request.SecurePasswordRequest
import session.SessionStore

class ChangePasswordRepositoryImpl(
    private val remoteSource: RemoteIntegratorChangePasswordDataSource,
    private val mockDataSource: MockDataSource,
    preferenceManager: SessionStore
) : IntegratorChangePasswordRepository, Presenter {

    /**
     * A missing body or a missing data flag becomes false, so a Success always carries a Boolean
     * and never null.
     */
    override suspend fun verifyPassword() =
        when (val response = remoteSource.verifySecurePassword()) {
            is Result.Success -> Result.Success(
                response.response?.data ?: false,
            )

            is Result.Failure -> response
        }

    /**
     * On Success the server message is returned, and it may be null.
     */
    override suspend fun changePassword(password: String) =
        when (val response = remoteSource.changeSecurePassword(SecurePasswordRequest(password))) {
            is Result.Success -> Result.Success(
                response.response?.message
            )

            is Result.Failure -> response
        }
}
