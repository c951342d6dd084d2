/*
 * Sends the login request on the IO dispatcher, clears local tables, and then branches on the
 * Result. A success with data stores the service token and the subscription flag, then fires
 * either the no-plan event or the auth-success event. A success with no data, or a failure, logs a
 * LOG_IN_REAL login error with the login view's email, clears the session preference, signals an
 * error and stops loading. For failures, the generic check picks the analytics reason and whether
 * the generic error event or handleFailureResultV2 runs.
 */
package app.login

import app.support.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.LoginErrorEnum
import pe.quadeto.gestiona.common.model.LoginView
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

suspend fun LogInViewModel.authenticateLoginJob(
    loginView: LoginView,
    username: String?,
    password: String?
) {
    val company = withContext(Dispatchers.IO) {
        logInRequestCoroutine(
            loginView = loginView,
            token = username,
            deviceId = password
        )
    }

    // This runs before the result is checked, so the tables are cleared on both success and
    // failure.
    clearTables()

    when (company) {
        is Result.Success -> {
            val authData = company.response
            if (authData != null) {
                saveTokenService(authData.tokenService)
                saveForceSubscription(authData.forceSubscription)
                // Loading is only stopped here when a subscription is forced; the auth-success
                // path does not call stopLoading.
                if (authData.forceSubscription) {
                    stopLoading()
                    _userHasNotPlan.triggerEvent()
                } else _dataAuthSuccess.triggerEvent()
            } else {
                authenticationAnalytics.trackLoginError(
                    loginView.email,
                    DomainEnum.INTEGRATOR.value,
                    LoginErrorEnum.LOG_IN_REAL.origin,
                    LoginErrorEnum.LOG_IN_REAL.defaultReason
                )
                clearSessionPreference()
                _dataAuthError.value = Any()
                stopLoading()
            }
        }
        is Result.Failure -> {
            val errorMessage = company.exception
            // This one flag sets both the reason sent to analytics and which error path runs
            // below.
            val isGeneric = DeviceUtil.isGenericFailureToAnalytics(errorMessage)
            val reason = if (isGeneric) LoginErrorEnum.LOG_IN_REAL.defaultReason
            else errorMessage.message
            authenticationAnalytics.trackLoginError(
                loginView.email,
                DomainEnum.INTEGRATOR.value,
                LoginErrorEnum.LOG_IN_REAL.origin,
                reason
            )
            clearSessionPreference()
            if (isGeneric) {
                _dataAuthError.triggerEvent()
            } else handleFailureResultV2(company)
            stopLoading()
        }
    }

}
