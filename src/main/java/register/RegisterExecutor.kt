package register

import app.contract.RegisterRepository

/**
 * RegisterExecutor — ejecuta la verificación de series asignadas al usuario
 * a través del repositorio de registro.
 */
class RegisterExecutor(
    private val registerRepository: RegisterRepository
) {

    /**
     * Delegates directly; the return type is whatever the repository call returns.
     */
    suspend fun verifyUserSeriesAssigned() = registerRepository.verifyUserSeriesAssigned()
}
