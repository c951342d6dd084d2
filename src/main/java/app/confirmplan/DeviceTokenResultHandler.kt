/*
 * Sends the device token on the IO dispatcher and routes the outcome. A Success whose response is
 * true stores the token through both saveCopyOfDeviceToken and saveDeviceToken and fires
 * _sendDeviceTokenSuccess without stopping loading. Any other response, and any Failure, logs a
 * DEVICE_TOKEN login error, clears the session preference, signals an error and stops loading.
 */
package app.confirmplan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.LoginErrorEnum
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel
import app.support.triggerEvent

internal suspend fun ConfirmPlanViewModel.deviceTokenResultHandler(deviceToken: String) {
    val res = withContext(Dispatchers.IO) {
        sendDeviceTokenSuspend(deviceToken)
    }

    if (res is Result.Success) {
        if (res.response == true) {
            saveCopyOfDeviceToken(deviceToken)
            saveDeviceToken(deviceToken)
            triggerEvent(_sendDeviceTokenSuccess)
        } else {
            authenticationAnalytics.logLoginError(
                loginView.email,
                DomainEnum.INTEGRATOR.value,
                LoginErrorEnum.DEVICE_TOKEN.origin,
                reason = LoginErrorEnum.DEVICE_TOKEN.defaultReason
            )
            clearSessionPreference()
            // A fresh Any() never equals an earlier value, so observers see each error as new.
            _sendDeviceTokenError.value = Any()
            stopLoading()
        }
    } else if (res is Result.Failure) {
        val isGenericFailure = DeviceUtil.isGenericFailureToAnalytics(res.exception)
        authenticationAnalytics.logLoginError(
            loginView.email,
            DomainEnum.INTEGRATOR.value,
            LoginErrorEnum.DEVICE_TOKEN.origin,
            reason = if (isGenericFailure) LoginErrorEnum.DEVICE_TOKEN.defaultReason else res.exception.message
        )
        clearSessionPreference()
        // Generic failures get the plain error event; others go to handleFailureResultV1 with the
        // exception.
        if (isGenericFailure) {
            triggerEvent(_sendDeviceTokenError)
        } else {
            handleFailureResultV1(res)
        }
        stopLoading()
    }
}
