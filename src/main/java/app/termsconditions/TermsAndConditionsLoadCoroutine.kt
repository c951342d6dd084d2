/*
 * Fetches the terms on the IO dispatcher, then publishes the response, or a fresh error object
 * plus a handleFailureResultV2 call, on the view model's backing fields. Loading stops afterwards
 * unless continueLoading is true.
 */
package app.termsconditions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsViewModel

suspend fun TermsAndConditionsLoadCoroutine(
    model: TermsAndConditionsViewModel,
    continueLoading: Boolean
) {
    when (val response = withContext(Dispatchers.IO) {
        GetPrireRioCoroutine(model)
    }) {
        is Result.Success -> {
            model._termsAndConditionsSuccess.value = response.response
        }
        is Result.Failure -> {
            model._termsAndConditionsError.value = Any()
            model.handleFailureResultV2(response)
        }
    }
    if (continueLoading.not()) model.stopLoading()
}
