/*
 * Runs the terms fetch on the IO dispatcher and puts a non-null response into the success state. A
 * null response shows a generic error, and a failure goes to the view model's failure handler.
 */
package app.terms.resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_terms.TermsViewModel

suspend fun TermsViewModel.loadTerms() {
    val result = withContext(Dispatchers.IO) { fetchTerms() }
    when (result) {
        is Result.Success -> {
            (result.response as TermsAndConditions?)?.let {
                _termsAndConditionsSuccess.value = it
            } ?: run {
                showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> handleFailureResultV1(result)
    }

    // Reached after every branch, so loading stops whether the terms arrived, were null or the
    // call failed.
    stopLoading()
}
