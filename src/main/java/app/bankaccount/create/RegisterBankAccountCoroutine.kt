/*
 * Calls the repository's registerBankAccount through the view model's register use case. It passes
 * the view model's selected company and store ids along with the request and returns the
 * repository's Result.
 */
package app.bankaccount.create

import pe.quadeto.gestiona.common.model.BankAccount
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.BankAccountRequest
import pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountViewModel

internal class RegisterBankAccountCoroutine(
    private val model: NewBankAccountViewModel,
    private val request: BankAccountRequest
) {
    suspend operator fun invoke(): Result<BankAccount> = model.registerBankUseCase.bankAccountRepository.registerBankAccount(
        model.companyIdSelected,
        model.storeIdSelected,
        request
    )
}
