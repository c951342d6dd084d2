/*
 * Sends the device token on the IO dispatcher and acts on the returned Result. A success that
 * holds true saves the token as a copy and as the current value, then fires the send-success
 * event. Any other outcome logs a DEVICE_TOKEN login error with the current login view's email,
 * clears the session preference, signals an error and stops loading. For failures, the generic
 * check decides the analytics reason and whether the generic error event or handleFailureResultV2
 * runs.
 */
package app.login

import app.support.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.LoginErrorEnum
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

suspend fun LogInViewModel.handleDeviceTokenResultJob(deviceToken: String) {
    val result = withContext(Dispatchers.IO) {
        sendDeviceTokenJob(deviceToken = deviceToken)
    }
    when (result) {
        is Result.Success -> {
            // Because the response is compared with true, a null response follows the same path as
            // false.
            if (result.response == true) {
                saveCopyOfDeviceToken(deviceToken = deviceToken)
                saveDeviceToken(deviceToken = deviceToken)
                _sendDeviceTokenSuccess.triggerEvent()
            } else {
                authenticationAnalytics.trackLoginError(
                    getLoginView().email,
                    DomainEnum.INTEGRATOR.value,
                    LoginErrorEnum.DEVICE_TOKEN.origin,
                    LoginErrorEnum.DEVICE_TOKEN.defaultReason
                )
                clearSessionPreference()
                _sendDeviceTokenError.value = Any()
                stopLoading()
            }
        }
        is Result.Failure -> {
            val errorMessage = result.exception
            val isGeneric = DeviceUtil.isGenericFailureToAnalytics(errorMessage)
            val reason = if (isGeneric) LoginErrorEnum.DEVICE_TOKEN.defaultReason
            else errorMessage.message
            authenticationAnalytics.trackLoginError(
                getLoginView().email,
                DomainEnum.INTEGRATOR.value,
                LoginErrorEnum.DEVICE_TOKEN.origin,
                reason
            )
            clearSessionPreference()
            if (isGeneric) {
                _sendDeviceTokenError.triggerEvent()
            } else handleFailureResultV2(result)
            stopLoading()
        }
    }
}
