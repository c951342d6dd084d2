/*
 * Fetches a client by DNI on the IO dispatcher and routes the Result into the view model. A client
 * goes to _client, a null response shows a generic error, and failures go to handleFailureResultV1
 * unless they are FailureDetected.
 */
package app.addressee

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel

class ClientByDniFetcher(
  val model: AddresseeDetailsStepOneViewModel,
  val dni: String
) {
  suspend operator fun invoke() {
    when (val result = withContext(Dispatchers.IO) {
      ClientByDniLoader(
        model = model, dni = dni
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
        if (!(result.exception is FailureDetected)) {
          model.handleFailureResultV1(result)
        }
      }
    }
    // This runs after success and failure alike, and postValue allows it from any thread.
    model._isDocumentLoading.postValue(false)
  }
}
