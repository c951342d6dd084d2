/*
 * Loads bank accounts on the IO dispatcher and, back on the caller's context, publishes the list
 * or reports an error; keepLoading decides whether loading ends afterwards.
 */
package app.bankaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.BankAccount
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsViewModel

/**
 * Receives loaded bank accounts list and updates the UI state.
 */
internal suspend fun BankAccountsViewModel.loadBankAccountsHandler(keepLoading: Boolean) {
    val dataInfoStore = this.dataInfoStore
    val result = withContext(Dispatchers.IO) {
        loadBankAccountsCoroutine(this@loadBankAccountsHandler, dataInfoStore)
    }
    when (result) {
        is Result.Success<*> -> {
            val data = result.response as List<*>?
            if (data != null) {
                // The copy made by toMutableList is stored as List<BankAccount> without checking
                // element types.
                @Suppress("UNCHECKED_CAST")
                this._listBankAccountSuccess.value = data.toMutableList() as List<BankAccount>
            } else {
                this.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> {
            this.handleFailureResultV1(result)
        }
        else -> {}
    }
    // Runs after every outcome, including a null result; passing true keeps loading shown.
    if (!keepLoading) {
        this.stopLoading()
    }
}
