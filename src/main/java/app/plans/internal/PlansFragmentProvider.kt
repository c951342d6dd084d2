/*
 * Supplies a value by caseId: 0 returns the PlansFragment itself, while any other pops the
 * navigation back stack and returns Unit.
 */
package app.plans.internal

import pe.quadeto.gestiona.fenmevel.plans.PlansFragment
import tls.NavigationHelper

class PlansFragmentProvider(
    private val plansFragment: PlansFragment,
    private val caseId: Int
) : () -> Any? {

    override fun invoke(): Any? = when ( caseId ) {
        0 -> plansFragment
        else -> {
            NavigationHelper.findNavController(plansFragment).popBackStack()
            Unit
        }
    }

}
