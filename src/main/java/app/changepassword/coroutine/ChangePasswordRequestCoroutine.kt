package app.changepassword.coroutine

import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoViewModel
import repository.SecurePasswordRepository

/**
 * Función para realizar la solicitud de cambio de contraseña de forma asincrónica.
 *
 * @param password La nueva contraseña.
 * @return Resultado de la operación de cambio de contraseña.
 */
internal suspend fun ChangePasswordStepTwoViewModel.changePasswordRequest(password: String) =
    (changeSecurePasswordUseCase.repository as SecurePasswordRepository).changeSecurePassword(password)
