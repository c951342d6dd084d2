/*
 * With kind 0 it returns the fragment itself; any other kind navigates back through the fragment's
 * navigator and returns Unit, hence the Any result.
 */
package app.garvonex.base

import tls.navigateBack
import pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldFragment
import tls.NavigationHelper

class FragmentNavigationAction(
    private val fragment: BalanceCustomersForProductSoldFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment
            else -> {
                NavigationHelper.getNavigator(fragment).navigateBack()
                Unit
            }
        }
}
