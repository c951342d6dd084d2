/*
 * Looks up a client by the two document strings on the IO dispatcher and updates the view model
 * from the result: a found Client goes into _company, a null payload shows a generic error, and a
 * failure goes to the failure handler.
 */
package app.company

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataViewModel

class FetchClientCoroutine(
    private val dispatchers: CompanyDataViewModel,
    private val result: String,
    private val registerResult: String,
) {
    suspend operator fun invoke() {
        val id = withContext(Dispatchers.IO) {
            dispatchers.getInvoicingClientByDocumentUseCase.repository.fetchClientByDocument(result, registerResult)
        }
        if (id is Result.Success) {
            // The nullable cast sends a null payload to the error branch instead of throwing.
            val v2 = id.response as Client?
            if (v2 != null) {
                dispatchers._company.value = v2
            } else {
                dispatchers.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        } else if (id is Result.Failure) {
            dispatchers.handleFailureResultV1(id)
        }
        // Reached after success, null payload or failure, so the document loading flag is cleared
        // in each case.
        dispatchers._isDocumentLoading.postValue(false)
    }
}
