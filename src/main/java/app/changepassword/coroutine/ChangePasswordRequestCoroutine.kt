package app.changepassword.coroutine

import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoViewModel
import app.repository.ChangePasswordRepositoryImpl

/**
 * Función para realizar la solicitud de cambio de contraseña de forma asincrónica.
 *
 * @param password La nueva contraseña.
 * @return Resultado de la operación de cambio de contraseña.
 */
internal suspend fun ChangePasswordStepTwoViewModel.changePasswordRequest(password: String) =
    (changeSecurePasswordUseCase.repository as ChangePasswordRepositoryImpl).changePassword(password)
