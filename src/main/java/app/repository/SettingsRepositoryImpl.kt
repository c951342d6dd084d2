/*
 * Sends company and user edits to the remote settings source and fetches the current user's data
 * and the list of regimes, wrapping each outcome in a Result. Each call unwraps the response data.
 * Null data becomes a FailureDataNullError with a fixed message, and failures from the source pass
 * through unchanged. Both edit methods need a non-null request even though the parameter type is
 * nullable. editUser treats a false flag as a failure, while editCompany returns false as a
 * Success.
 */
package app.repository

import app.contract.SettingsRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.user.DataUserResponse
import pe.quadeto.gestiona.data.network.response.user.RegimeResponse
import pe.quadeto.gestiona.data.network.source.RemoteSettingsDataSource
import pe.quadeto.gestiona.domain.request.SettingsCompanyRequest
import pe.quadeto.gestiona.domain.request.SettingsUserRequest
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.model.Regime

class SettingsRepositoryImpl(
    private val remoteSource: RemoteSettingsDataSource
) : SettingsRepository {

    override suspend fun editCompany(dataCompanyRequest: SettingsCompanyRequest?): Result<Boolean> {
        // The !! throws NullPointerException for a null request before any network call is made,
        // so callers must always pass one.
        return when (val response = remoteSource.editCompany(dataCompanyRequest!!)) {
            is Result.Success -> {
                val data = response.response?.data
                // A false value comes back as Success(false) and only a missing value fails, so
                // callers must check the Boolean themselves.
                if (data != null) Result.Success(data)
                else Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> response
        }
    }

    override suspend fun editUser(settingsUserRequest: SettingsUserRequest?): Result<Boolean> {
        return when (val response = remoteSource.editUser(settingsUserRequest!!)) {
            is Result.Success -> {
                val data = response.response?.data
                // Only true maps to Success, so a successful editUser result always holds true.
                if (data != null) {
                    // A false result carries the server's message when there is one
                    if (data) Result.Success(true)
                    else Result.Failure(FailureDataNullError(response.response?.message ?: "¡Ocurrió un error!"))
                } else Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> response
        }
    }

    override suspend fun getDataUser(): Result<DataUser> {
        return when (val response = remoteSource.getDataUser()) {
            is Result.Success -> {
                val data = response.response?.data
                if (data != null) Result.Success(DataUserResponse.toDataUser(data))
                else Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> response
        }
    }

    override suspend fun getRegimes(): Result<List<Regime>> {
        return when (val response = remoteSource.getListRegime()) {
            is Result.Success -> {
                val data = response.response?.data
                if (data != null) Result.Success(RegimeResponse.toListRegime(data))
                else Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> response
        }
    }
}
