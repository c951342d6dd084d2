/*
 * Runs the document lookup on the IO dispatcher, then either publishes the client to the RUC
 * success value or triggers the RUC error event and hands the failure to handleFailureResultV4.
 */
package app.quote.stepone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel
import support.triggerEvent

class LoadClientByDocumentCoroutine(
    val model: TelneRelStepOneViewModel,
    val clientName: String?,
    val documentNumber: String,
) {

    suspend operator fun invoke() {

        // The name is passed as given; FetchClientByDocumentCoroutine lowercases it.
        when (val result = withContext(Dispatchers.IO) { FetchClientByDocumentCoroutine(model, clientName, documentNumber).invoke() }) {

            is Result.Success -> model._clientByRUCSuccess.value = result.response
            is Result.Failure -> {

                model._clientByRUCError.triggerEvent()
                model.handleFailureResultV4(result)
            }
        }

        // Reached after either branch, so the loading flag is cleared for both results.
        model._isDocumentLoading.value = false
    }
}
