/*
 * Fetches a client by document type and number on the IO dispatcher and writes the outcome into
 * the view model. A client goes to _client, a null response shows a generic error, and other
 * failures go to handleFailureResultV1.
 */
package app.addressee

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel

class ClientByDocumentFetcher(
  val model: AddresseeDetailsStepOneViewModel,
  val documentType: String,
  val documentNumber: String
) {
  suspend operator fun invoke() {
    when (val result = withContext(Dispatchers.IO) {
      ClientByDocumentLoader(
        model = model, documentType = documentType, documentNumber = documentNumber
      ).invoke()
    }) {
      is Result.Success -> {
        (result.response as Client?)?.run {
          model._client.value = this
        } ?: run {
          model.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }
      }
      is Result.Failure -> {
        // FailureDetected exceptions are skipped here, so this fetcher shows no message for them.
        if (!(result.exception is FailureDetected)) {
          model.handleFailureResultV1(result)
        }
      }
    }
    // The loading flag is cleared after success and failure alike, but not when the load throws.
    model._isDocumentLoading.postValue(false)
  }
}
