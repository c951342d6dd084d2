/*
 * Looks up a client by document type and number on the IO dispatcher, then publishes the outcome
 * into the view model's state. On success the client is stored; a FailureConflict stores the
 * searched number as the search error; any other failure that isn't a FailureDetected goes to
 * handleFailureResultV1. The loading flag is cleared after any result.
 */
package app.callbacks3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.FailureConflict
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel

class ClientByDocumentNumberLoad(
    private val model: VoucherTypeViewModel,
    private val documentNumber: String,
    private val documentType: String
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            // The document type is lowercased before the repository call, while the number is
            // passed as given.
            return@withContext model.getInvoicingClientByDocumentNumberUseCase.repository.fetchClientByDocumentNumber(
                documentType.lowercase(),
                documentNumber
            )
        }

        when (result) {
            is Result.Success -> {
                model._client.value = result.response
            }
            is Result.Failure -> {
                when (result.exception) {
                    // A FailureDetected falls through with no state change apart from the loading
                    // flag below.
                    !is FailureDetected -> {
                        when (result.exception) {
                            is FailureConflict -> {
                                model._clientSearchError.value = documentNumber
                            }
                            else -> {
                                model.handleFailureResultV1(result)
                            }
                        }
                    }
                }
            }
        }
        // Runs after every Result branch, including the ignored FailureDetected case, so loading
        // ends whatever the outcome.
        model._isDocumentLoading.value = false
    }
}
