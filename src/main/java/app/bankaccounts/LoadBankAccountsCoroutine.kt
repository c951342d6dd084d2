/*
 * Fetches the bank accounts for the current company and store from the repository behind the view
 * model's load use case.
 */
package app.bankaccounts

import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsViewModel

/**
 * Loads bank accounts (internal coroutine running in IO dispatcher).
 */
internal suspend fun loadBankAccountsCoroutine(
    viewModel: BankAccountsViewModel,
    dataInfoStore: DataInfoStore?
): Result<*>? {
    // A null dataInfoStore sends null for both ids.
    return viewModel.getDataBankAccountUseCase.bankAccountRepository.getBankAccounts(
        dataInfoStore?.companyId,
        dataInfoStore?.storeId
    )
}
