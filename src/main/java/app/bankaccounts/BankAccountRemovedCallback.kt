/*
 * Handles the result of removing a bank account: a GenericBankAccount with status true shows a
 * success message and reloads the list, otherwise its message is shown as an error.
 */
package app.bankaccounts

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GenericBankAccount
import pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsFragment

class BankAccountRemovedCallback(
    val fragment: BankAccountsFragment,
) :
    (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        // Any other argument, including null, fails this cast and throws.
        val account = obj as GenericBankAccount
        if (account.status) {
            fragment.showMessageSuccess(
                fragment.resources.getString(R.string.txt_bank_account_has_been_removed)
            )
            fragment.viewModel.getListBankAccounts()
        } else {
            fragment.showMessageError(account.message)
        }
        return Unit
    }
}
