/*
 * Supplies a no-argument callback chosen by kind: 0 returns the fragment itself, and any other
 * kind navigates up and returns Unit.
 */
package app.bankaccount.create

import pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountFragment
import tls.NavigationHelper

class BankAccountFragmentAction(
    private val fragment: NewBankAccountFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment
        else -> {
            NavigationHelper.findNavController(fragment).navigateUp()
            Unit
        }
    }
}
