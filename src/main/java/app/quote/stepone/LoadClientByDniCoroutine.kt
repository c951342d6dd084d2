/*
 * Runs the DNI lookup on the IO dispatcher, then either publishes the client to the DNI success
 * value or triggers the DNI error event and hands the failure to handleFailureResultV4.
 */
package app.quote.stepone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel
import support.triggerEvent

class LoadClientByDniCoroutine(
    val model: TelneRelStepOneViewModel,
    val dni: String,
) {

    suspend operator fun invoke() {

        when (val result = withContext(Dispatchers.IO) { FetchClientByDniCoroutine(model, dni).invoke() }) {

            is Result.Success -> model._clientByDNISuccess.value = result.response
            is Result.Failure -> {

                model._clientByDNIError.triggerEvent()
                model.handleFailureResultV4(result)
            }
        }

        // Reached after either branch, so the loading flag is cleared on success and failure
        // alike.
        model._isDocumentLoading.value = false
    }
}
