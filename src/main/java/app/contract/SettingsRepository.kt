/*
 * Suspending settings calls that edit the company and user and read user data and regimes.
 */
package app.contract

import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.model.Regime
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.SettingsCompanyRequest
import pe.quadeto.gestiona.domain.request.SettingsUserRequest

/**
 * Repository contract; SettingsRepositoryImpl implements it.
 */
interface SettingsRepository {
    /**
     * Both edit requests may be null, and each call yields a Boolean.
     */
    suspend fun editCompany(dataCompanyRequest: SettingsCompanyRequest?): Result<Boolean>
    suspend fun editUser(settingsUserRequest: SettingsUserRequest?): Result<Boolean>
    suspend fun getDataUser(): Result<DataUser>
    suspend fun getRegimes(): Result<List<Regime>>
}
