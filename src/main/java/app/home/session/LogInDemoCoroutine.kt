/*
 * Signs in with a demo code. It logs an analytics event, sends the code on the IO dispatcher,
 * clears tables, then branches on the result. A success with a body stores the token service and
 * the demo flag and fires the success event. An empty body or a failure logs a login error, clears
 * session preferences, signals an error and stops loading.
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

suspend fun HomeSessionViewModel.logInDemo(
    demoInput: String
) {
    authenticationAnalytics.logDemoLogin(
        "sample.user@mail.example",
        DomainEnum.INTEGRATOR.value
    )
    val dataAuthResult = withContext(Dispatchers.IO) {
        logInDemoRequest(demoInput)
    }
    // Tables are cleared before the result is checked, so they are emptied on failure too.
    clearTables()
    when (dataAuthResult) {
        is Result.Success -> {
            val response = dataAuthResult.response
            if (response == null) {
                val leError = LoginErrorEnum.LOG_IN_DEMO
                authenticationAnalytics.logLoginError(DomainEnum.INTEGRATOR.value, leError.origin, leError.defaultReason)
                clearSessionPreference()
                 _dataAuthError.value = Any()
                stopLoading()
                return
            }
            saveTokenService(response.tokenService)
            saveIsUserDemo()
            triggerEvent(_dataAuthSuccess)
        }
        is Result.Failure -> {
            val dataAuthFailure = dataAuthResult.exception
            // Generic failures log the default reason and fire the plain error event; any other
            // failure logs the exception message and goes to handleFailureResultV2.
            val isGenericFailureToAnalytics = DeviceUtil.isGenericFailureToAnalytics(dataAuthFailure)
            val analyticsReason = if (isGenericFailureToAnalytics) {
                LoginErrorEnum.LOG_IN_DEMO.defaultReason
            } else {
                dataAuthFailure.message
            }
            authenticationAnalytics.logLoginError(DomainEnum.INTEGRATOR.value, LoginErrorEnum.LOG_IN_DEMO.origin, analyticsReason)
            clearSessionPreference()
            if (isGenericFailureToAnalytics) {
                triggerEvent(_dataAuthError)
            } else {
                handleFailureResultV2(failure = dataAuthResult)
            }
            stopLoading()
        }
    }
}
