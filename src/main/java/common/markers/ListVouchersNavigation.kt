/*
 * A callback whose behaviour caseId fixes at construction: case 0 returns the fragment, and any
 * other value navigates up from it and returns Unit.
 */
package common.markers

import tls.NavigationHelper
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersFragment

// Returns the fragment for case 0, otherwise navigates back from it
class ListVouchersNavigation(
    val fragment: ListVouchersFragment,
    val caseId: Int
) : () -> Any {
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
