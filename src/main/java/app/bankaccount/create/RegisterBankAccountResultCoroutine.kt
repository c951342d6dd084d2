/*
 * Runs the registration call on the IO dispatcher, then handles the Result back in the caller's
 * context. A Success with a non-null response sets _registerSuccess to true. A Success with a null
 * response shows a fixed error message, and a Failure is handed to handleFailureResultV1.
 */
package app.bankaccount.create

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.BankAccountRequest
import pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountViewModel

internal class RegisterBankAccountResultCoroutine(
    private val model: NewBankAccountViewModel,
    private val request: BankAccountRequest
) {
    suspend operator fun invoke() {
        val response = withContext(Dispatchers.IO) {
            RegisterBankAccountCoroutine(model, request).invoke()
        }
        when (response) {
            is Result.Success -> {
                val success = response.response != null
                if (success) {
                    model._registerSuccess.value = true
                } else {
                    model.showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!"))
                }
            }
            is Result.Failure -> model.handleFailureResultV1(response)
            else -> {}
        }
        // Loading is stopped after every handled outcome.
        model.stopLoading()
    }
}
