/*
 * Acts as a no-argument callback for the step-six fragment, with its behaviour chosen by kind:
 * kind 0 returns the fragment, and any other kind calls o() on the fragment's nav controller and
 * returns Unit.
 */
package app.invoicing.tooltip

import tls.o
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepSix.InvoicingTooltipStepSixFragment
import tls.NavigationHelper

class StepSixNavigationSupplier(
    val fragment: InvoicingTooltipStepSixFragment,
    val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                return fragment
            }

            else -> {
                NavigationHelper.navController(fragment).o()
                return Unit
            }
        }
    }
}
