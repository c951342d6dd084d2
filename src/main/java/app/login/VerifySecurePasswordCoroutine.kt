/*
 * Checks the secure-password state on the IO dispatcher and turns the result into events. A true
 * response raises _verifySecurePasswordSuccess and leaves loading running. Any other response
 * stops loading, tracks a SECURE_PASSWORD error, clears the session preference with both flags
 * true and raises _verifySecurePasswordError.
 */
package app.login

import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.LoginErrorEnum
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel
import app.support.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LogInViewModel.verifySecurePasswordCoroutine() {
    when (val response = withContext(Dispatchers.IO) {
        VerifySecurePasswordContinuation(this@verifySecurePasswordCoroutine).verify()
    }) {
        is Result.Success -> {
            when (response.response) {
                true -> _verifySecurePasswordSuccess.triggerEvent()
                else -> {
                    stopLoading()
                    authenticationAnalytics.trackError(getLoginView().email, DomainEnum.INTEGRATOR.value, LoginErrorEnum.SECURE_PASSWORD.origin, LoginErrorEnum.SECURE_PASSWORD.defaultReason)
                    clearSessionPreference(true, true)
                    _verifySecurePasswordError.triggerEvent()
                }
            }
        }
        is Result.Failure -> {
            // Generic failures are reported with the default SECURE_PASSWORD reason and others
            // with the exception message. In both cases the session is cleared and the failure
            // goes to handleFailureResultV2 before loading stops.
            val errorMessage =
                if (DeviceUtil.isGenericFailureToAnalytics(response.exception)) {
                    LoginErrorEnum.SECURE_PASSWORD.defaultReason
                } else {
                    response.exception.message
                }

            authenticationAnalytics.trackError(
                getLoginView().email,
                DomainEnum.INTEGRATOR.value,
                LoginErrorEnum.SECURE_PASSWORD.origin,
                errorMessage
            )
            clearSessionPreference()
            handleFailureResultV2(response)
            stopLoading()
        }
    }
}
