/*
 * Builds zero-argument actions for the bank accounts screen: code 0 opens the new-account screen
 * with only the company and store IDs and no account, 1 returns the fragment itself, and other
 * codes navigate back.
 */
package app.bankaccounts

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsFragment
import app.resources3.ViewIds

class BankAccountsNavigator(
    val fragment: BankAccountsFragment,
    val action: Int,
) :
    Function0<Any> {
    override fun invoke(): Any = when (action) {
        0 -> fragment.findNavController().navigate(
            ViewIds.action_bankAccountsFragment_to_newBankAccountFragment,
            Bundle().apply {
                putString(
                    "BUNDLE_COMPANY_ID",
                    fragment.viewModel.dataInfoStore?.companyId
                )
                putString(
                    "BUNDLE_STORE_ID",
                    fragment.viewModel.dataInfoStore?.storeId
                )
            },
            null
        )
        1 -> fragment
        else -> {
            fragment.findNavController().popBackStack()
            // Unit is returned instead of popBackStack's Boolean result, like the navigate branch.
            Unit
        }
    }
}
