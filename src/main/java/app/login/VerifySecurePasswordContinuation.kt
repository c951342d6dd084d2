package app.login

import app.repository.ChangePasswordRepositoryImpl
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

class VerifySecurePasswordContinuation(
    private val model: LogInViewModel
) {
    /**
     * Goes straight to the use case's repository and returns whatever verifyPassword yields.
     */
    suspend fun verify() = (model.verifySecurePasswordUseCase.repository as ChangePasswordRepositoryImpl).verifyPassword()
}
