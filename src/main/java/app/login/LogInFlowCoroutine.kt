/*
 * Completes a successful log in. It waits for the terms and conditions fetch on the IO dispatcher,
 * then tracks the email, refreshes local data and saves or deletes the credentials according to
 * isRememberAccount. Only after that is the terms result published, as a value on success or as an
 * error event on failure. Loading is stopped on both paths.
 */
package app.login

import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.model.Credentials
import pe.quadeto.gestiona.common.model.LoginView
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel
import app.support.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LogInViewModel.logInFlowCoroutine(loginView: LoginView) {
    // After a successful log in: fetch the terms, refresh local data and store or drop the credentials
    val result = withContext(Dispatchers.IO) { termsAndConditionsFetchCoroutine() }
    authenticationAnalytics.trackEmail(loginView.email, DomainEnum.INTEGRATOR.value)
    updateCartsByTaxType()
    updateGartaTor()

    if (loginView.isRememberAccount) {
        saveCredentials(Credentials(loginView.email, loginView.password))
    } else {
        deleteCredentials()
    }

    when (result) {
        is Result.Success -> {
            _termsAndConditionsSuccess.value = result.response
        }
        is Result.Failure -> {
            _termsAndConditionsError.triggerEvent()
        }
    }

    stopLoading()
}
