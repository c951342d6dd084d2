/*
 * Fetches a client by document type and number on the IO dispatcher, then back on the caller's
 * context clears the loading flag and either publishes the client or reports an error.
 */
package dt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.info.edit.stepone.GarvoNexEditGenericStepOneViewModel

/**
 * Loads the client for the document off the main thread and publishes the result.
 */
internal suspend fun GarvoNexEditGenericStepOneViewModel.loadClientByDocument(
    documentType: String,
    documentNumber: String
) {
    val result = withContext(Dispatchers.IO) {
        fetchClientByDocument(this@loadClientByDocument, documentType, documentNumber)
    }
    _isDocumentLoading.value = false
    // The result is typed Any, so anything that is neither Success nor Failure does nothing here.
    when (result) {
        is Result.Success<*> -> {
            val client = result.response as Client?
            if (client != null) {
                _client.value = client
            } else {
                // A successful call that returns no client is still shown as an error.
                showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure<*> -> {
            // Failures whose exception is a FailureDetected are skipped; all others go to
            // handleFailureResultV1.
            if (result.exception !is FailureDetected) {
                handleFailureResultV1(result)
            }
        }
    }
}
