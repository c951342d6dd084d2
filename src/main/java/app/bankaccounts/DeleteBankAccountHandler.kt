/*
 * Deletes a bank account on the IO dispatcher, then, back on the caller's context, turns the
 * Result into loading, error or state updates.
 */
package app.bankaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericBankAccount
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsViewModel

/**
 * Receives the deleted bank account and updates the UI state.
 */
internal suspend fun BankAccountsViewModel.deleteBankAccountHandler(bankAccountId: String) {
    val dataInfoStore = this.dataInfoStore
    val result = withContext(Dispatchers.IO) {
        deleteBankAccountCoroutine(this@deleteBankAccountHandler, dataInfoStore, bankAccountId)
    }
    when (result) {
        is Result.Success<*> -> {
            val data = result.response as GenericBankAccount?
            if (data != null) {
                // Loading stops only when the returned account has a false status; a true status
                // leaves it running.
                if (!data.status) {
                    this.stopLoading()
                }
                // The account is published whatever its status.
                this._deleteBankAccount.value = data
            } else {
                this.stopLoading()
                this.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> {
            this.stopLoading()
            this.handleFailureResultV1(result)
        }
        else -> {}
    }
}
