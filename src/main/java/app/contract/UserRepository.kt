/*
 * Declares two suspending sign-in calls, one with credentials and one with a demo code, each
 * returning DataAuth wrapped in Result.
 */
package app.contract

import pe.quadeto.gestiona.common.model.DataAuth
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; UserRepositoryImpl implements it.
 */
interface UserRepository {
    suspend fun logIn(dni: String, password: String, companyID: String?, deviceID: String?): Result<DataAuth>
    suspend fun loginDemo(code: String): Result<DataAuth>
}
