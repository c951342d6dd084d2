package app.changepassword.coroutine

import kotlinx.coroutines.delay
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoViewModel

/**
 * Función para validar la contraseña con un retardo.
 *
 * @param password La contraseña a validar.
 */
internal suspend fun ChangePasswordStepTwoViewModel.validatePasswordDelayed(password: String) {
    // Waits 500 ms before publishing. If the coroutine is cancelled during the wait, the value is
    // never set.
    delay(500)
    _validatePassword.value = password
}
