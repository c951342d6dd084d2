/*
 * Registers a device token through sendDeviceTokenRequest on the IO dispatcher. When the call
 * succeeds and returns true, it stores the token both as a copy and as the token itself and fires
 * the success event. A false or null response and a failed call both log a DEVICE_TOKEN login
 * error, clear session preferences, signal an error and stop loading.
 */
package app.home.session

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.triggerEvent
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.LoginErrorEnum
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel

suspend fun HomeSessionViewModel.sendDeviceToken(
    deviceToken: String
) {
    when (
        val isSuccess = withContext(Dispatchers.IO) {
            sendDeviceTokenRequest(deviceToken)
        }
    ) {
        is Result.Success -> {
            // Comparing with true treats a null response the same as false.
            if (isSuccess.response == true) {
                saveCopyOfDeviceToken(deviceToken = deviceToken)
                saveDeviceToken(deviceToken = deviceToken)
                triggerEvent(_sendDeviceTokenSuccess)
            } else {
                val leError = LoginErrorEnum.DEVICE_TOKEN
                authenticationAnalytics.logLoginError(
                    DomainEnum.INTEGRATOR.value, leError.origin, leError.defaultReason
                )
                clearSessionPreference()
                _sendDeviceTokenError.value = Any()
                stopLoading()
                return
            }
        }
        is Result.Failure -> {
            val isSuccessFailure = isSuccess.exception
            val isGenericFailureToAnalytics = DeviceUtil
                .isGenericFailureToAnalytics(isSuccessFailure)
            // Generic failures log the default reason and fire the plain error event; other
            // failures log their message and go to handleFailureResultV2.
            val analyticsReason = if (isGenericFailureToAnalytics) {
                LoginErrorEnum.DEVICE_TOKEN.defaultReason
            } else {
                isSuccessFailure.message
            }
            authenticationAnalytics.logLoginError(
                DomainEnum.INTEGRATOR.value, LoginErrorEnum.DEVICE_TOKEN.origin, analyticsReason
            )
            clearSessionPreference()
            if (isGenericFailureToAnalytics) {
                triggerEvent(_sendDeviceTokenError)
            } else {
                handleFailureResultV2(failure = isSuccess)
            }
            stopLoading()
        }
    }
}
