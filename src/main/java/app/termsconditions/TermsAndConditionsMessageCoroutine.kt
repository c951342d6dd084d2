/*
 * Sends acceptance of the terms on the IO dispatcher, publishes a successful response as the
 * message value or passes a failure to handleFailureResultV1, then stops loading in both cases.
 */
package app.termsconditions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsViewModel

suspend fun TermsAndConditionsMessageCoroutine(model: TermsAndConditionsViewModel) {
    when (val response = withContext(Dispatchers.IO) {
        model.acceptTermsAndConditionsCoroutine()
    })
    {
        is Result.Success -> {
            model._messageTermsAndConditions.value = response.response
        }
        is Result.Failure -> {
            model.handleFailureResultV1(response)
        }
    }
    model.stopLoading()
}
