/*
 * Returns the fragment when kind is 0. For any other kind it navigates up from the fragment and
 * returns Unit.
 */
package plan.change

import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne.StepOneChangePlanFragment
import tls.NavigationHelper

class StepOneNavigationAction(
    private val fragment: StepOneChangePlanFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment
            else -> {
                NavigationHelper.navController(fragment).navigateUp()
                // Unit is returned explicitly so that both branches give an Any.
                Unit
            }
        }
    }
}
