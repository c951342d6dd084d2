/*
 * Declares the password verify and change calls, each returning a Result.
 */
package contract

import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; ChangePasswordRepositoryImpl implements it.
 */
interface IntegratorChangePasswordRepository {
    suspend fun verifyPassword(): Result<Boolean>
    /**
     * The success value may be null.
     */
    suspend fun changePassword(password: String): Result<String?>
}
