/*
 * Verifies the secure password on the IO dispatcher and routes the outcome. A Success whose
 * response is true only fires _verifySecurePasswordSuccess, leaving loading running. Any other
 * response, and any Failure, logs a SECURE_PASSWORD login error and clears the session preference;
 * every Failure then goes to handleFailureResultV4.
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

internal suspend fun ConfirmPlanViewModel.securePasswordResultHandler() {
    val res = withContext(Dispatchers.IO) {
        verifySecurePasswordSuspend()
    }

    if (res is Result.Success) {
        if (res.response == true) {
            triggerEvent(_verifySecurePasswordSuccess)
        } else {
            // Loading stops before the logging and the error event here, whereas the Failure
            // branch stops it last.
            stopLoading()
            authenticationAnalytics.logLoginError(
                loginView.email,
                DomainEnum.INTEGRATOR.value,
                LoginErrorEnum.SECURE_PASSWORD.origin,
                reason = LoginErrorEnum.SECURE_PASSWORD.defaultReason
            )
            clearSessionPreference()
            triggerEvent(_verifySecurePasswordError)
        }
    } else if (res is Result.Failure) {
        // Only picks the analytics reason: generic failures log the default reason, others the
        // exception message.
        val isGeneric = DeviceUtil.isGenericFailureToAnalytics(res.exception)
        authenticationAnalytics.logLoginError(
            loginView.email,
            DomainEnum.INTEGRATOR.value,
            LoginErrorEnum.SECURE_PASSWORD.origin,
            reason = if (isGeneric) LoginErrorEnum.SECURE_PASSWORD.defaultReason else res.exception.message
        )
        clearSessionPreference()
        handleFailureResultV4(res)
        stopLoading()
    }
}
