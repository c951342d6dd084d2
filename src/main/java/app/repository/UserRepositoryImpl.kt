/*
 * Authenticates users through the remote user data source and maps the returned auth data into the
 * domain DataAuth. Both login paths build a request that carries the constant "M" and pass any
 * Failure through unchanged. Each turns a Success without data into a FailureDataNullError. The
 * session store and the remote source are exposed as properties, but neither login reads the
 * session store.
 */
package app.repository

import app.contract.UserRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.user.DataAuthResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteUserDataSource
import pe.quadeto.gestiona.domain.request.LogInDemoRequest
import pe.quadeto.gestiona.domain.request.LogInRequest
import session.SessionStore
import pe.quadeto.gestiona.common.model.DataAuth

class UserRepositoryImpl(
    private val remoteUserDataSource: RemoteUserDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : UserRepository {

    /** The store and the remote source under the names BaseSupportActivity.logOut reads them by. */
    val preferences: SessionStore get() = preferenceManager
    val service: RemoteUserDataSource get() = remoteUserDataSource

    override suspend fun logIn(
        dni: String,
        password: String,
        companyID: String?,
        deviceID: String?
    ): Result<DataAuth> {
        // The request is built by position: dni, password, companyID, deviceID, then "M". Null
        // company and device ids are sent as given.
        return when(val result = remoteUserDataSource.logIn(
            logInRequest = LogInRequest(dni, password, companyID, deviceID, "M")
        )) {
            is Result.Success -> {
                // A Success with a null body or null data becomes a Failure, so callers only see a
                // mapped DataAuth on success.
                val dataAuthResponse: DataAuthResponse? = result.response?.data
                if (dataAuthResponse != null) {
                    Result.Success(DataAuthResponse.toDataAuth(dataAuthResponse))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> result
        }
    }

    /**
     * Demo login sends only the code plus "M" and handles the response the same way as logIn,
     * including the same null-data error.
     */
    override suspend fun loginDemo(code: String): Result<DataAuth> {
        return when(val result = remoteUserDataSource.loginDemo(
            logInDemoRequest = LogInDemoRequest(code, "M")
        )) {
            is Result.Success -> {
                val dataAuthResponse: DataAuthResponse? = result.response?.data
                if (dataAuthResponse != null) {
                    Result.Success(DataAuthResponse.toDataAuth(dataAuthResponse))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> result
        }
    }

}
