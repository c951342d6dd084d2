/*
 * Loads the terms through fetchPrireRio on the IO dispatcher and logs an analytics event. It then
 * runs three view-model updates, publishes the terms or fires an error event, and ends the loading
 * state.
 */
package app.home.session

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.triggerEvent
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel

suspend fun HomeSessionViewModel.acceptTerms() {
    val term = withContext(Dispatchers.IO) {
        fetchPrireRio()
    }
    authenticationAnalytics.logDemoTerms(
        "sample.user@mail.example", DomainEnum.INTEGRATOR.value
    )
    updateCartsByTaxType()
    updateGartaTor()
    deleteCredentials()
    // The three updates above run whatever the fetch returned.
    when (term) {
        is Result.Success -> {
            _termsAndConditionsSuccess.value = term.response
        }
        is Result.Failure -> {
            triggerEvent(_termsAndConditionsError)
        }
    }
    stopLoading()
}
