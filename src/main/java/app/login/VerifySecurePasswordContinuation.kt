package app.login

import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

class VerifySecurePasswordContinuation(
    private val model: LogInViewModel
) {
    /**
     * Goes straight to the use case's repository and returns whatever verifySecurePassword yields.
     */
    suspend fun verify() = model.verifySecurePasswordUseCase.repository.verifySecurePassword()
}
