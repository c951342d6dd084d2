/*
 * Finishes a successful login: runs prireRioCoroutine on the IO dispatcher, logs the success,
 * refreshes carts and GartaTor data, and saves or deletes credentials according to
 * loginView.isRememberAccount. Only then is that result published, a Success into
 * _termsAndConditionsSuccess and a Failure as the _termsAndConditionsError event.
 */
package app.confirmplan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.model.Credentials
import pe.quadeto.gestiona.common.model.LoginView
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel
import app.support.triggerEvent

internal suspend fun ConfirmPlanViewModel.authenticationFlowSuspend(loginView: LoginView) {
    val termsResult = withContext(Dispatchers.IO) { prireRioCoroutine(this@authenticationFlowSuspend) }
    authenticationAnalytics.logLoginSuccess(loginView.email, DomainEnum.INTEGRATOR.value)
    updateCartsByTaxType()
    updateGartaTor()

    if (loginView.isRememberAccount) {
        saveCredentials(Credentials(loginView.email, loginView.password))
    } else {
        deleteCredentials()
    }

    if (termsResult is Result.Success) {
        _termsAndConditionsSuccess.value = termsResult.response
    } else if (termsResult is Result.Failure) {
        triggerEvent(_termsAndConditionsError)
    }

    // Runs on every path, even when termsResult is neither Success nor Failure.
    stopLoading()
}
