/*
 * Asks the repository behind the view model's delete use case to remove one bank account for the
 * current company and store.
 */
package app.bankaccounts

import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsViewModel

/**
 * Deletes a bank account (internal coroutine running in IO dispatcher).
 */
internal suspend fun deleteBankAccountCoroutine(
    viewModel: BankAccountsViewModel,
    dataInfoStore: DataInfoStore?,
    bankAccountId: String
): Result<*>? {
    // A null dataInfoStore passes null for both ids.
    return viewModel.deleteBankAccountUseCase.bankAccountRepository.deleteBankAccount(
        dataInfoStore?.companyId,
        dataInfoStore?.storeId,
        bankAccountId
    )
}
