/*
 * Case 0 returns the fragment itself; any other caseId navigates up from it and returns Unit.
 */
package app.sellers

import pe.quadeto.gestiona.drarotra.functionalities.seller.SellersFragment
import tls.NavigationHelper

class SellerNavigationAction(val fragment: SellersFragment, val caseId: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseId) {
            0 -> fragment
            else -> {
                NavigationHelper.findNavController(fragment).navigateUp()
                Unit
            }
        }
    }
}
