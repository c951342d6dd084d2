/*
 * Looks up a client by document on the IO pool and routes the result into the view model. A found
 * client is published, while a null response or a failure is reported.
 */
package app.purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneViewModel

class LoadClientCoroutine(
    private val viewModel: GarvoNexDataStepOneViewModel,
    private val documentType: String,
    private val documentNumber: String
) {
    suspend fun load() {
        when (val result = withContext(Dispatchers.IO) {
            ClientLookupCoroutine(viewModel, documentType, documentNumber).invoke()
        }) {
            is Result.Success<*> -> {
                val client = result.response as Client?
                if (client != null) {
                    viewModel._client.setValue(client)
                } else {
                    viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> {
                // A failure whose exception is FailureDetected is skipped here and never reaches
                // handleFailureResultV1.
                if (result.exception !is FailureDetected) {
                    viewModel.handleFailureResultV1(result)
                }
            }

            else -> Unit
        }
        // This runs after every branch, so the document loading flag is cleared whether the lookup
        // succeeded, failed, returned null or gave another result type.
        viewModel._isDocumentLoading.setValue(false)
    }
}
