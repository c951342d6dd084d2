/*
 * Sends the new password on the IO dispatcher and turns the result into view-model state: success
 * clears preferences and publishes the response, failures are routed by exception type, and
 * loading stops afterwards.
 */
package app.changepassword.coroutine

import events.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoViewModel

/**
 * Función para realizar la operación de cambio de contraseña y manejar el resultado.
 *
 * @param password La nueva contraseña.
 */
internal suspend fun ChangePasswordStepTwoViewModel.changePasswordResult(password: String) {
    // withContext suspends until the request finishes, so the state writes below run back on the
    // caller's context.
    when (val result = withContext(Dispatchers.IO) {
        changePasswordRequest(password)
    }) {
        is Result.Success -> {
            clearPreference()
            _changeSecurePasswordSuccess.value = result.response
        }

        is Result.Failure -> {
            // Unauthorized, forbidden, secure-connection and network failures go to the shared
            // handler; any other exception only fires the error event.
            when (result.exception) {
                is FailureUnauthorized,
                is FailureForbidden,
                is FailureSecureConnection,
                is FailureNetwork -> handleFailureResultV1(result)

                else -> _changeSecurePasswordError.triggerEvent()
            }
        }
    }

    // Runs after either branch, so loading ends on success and on failure alike.
    stopLoading()
}
