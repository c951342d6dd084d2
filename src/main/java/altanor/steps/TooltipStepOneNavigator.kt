/*
 * Supplies the step-one fragment itself when selector is 0; for any other selector it navigates
 * back and returns Unit.
 */
package altanor.steps

import tls.navigateBack
import tls.NavigationHelper
import pe.quadeto.gestiona.integrator_tooltips.steps.stepOne.IntegratorTooltipStepOneFragment

internal class TooltipStepOneNavigator(
    private val fragment: IntegratorTooltipStepOneFragment,
    private val selector: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (selector) {
            0 -> fragment
            else -> {
                NavigationHelper.getNavController(fragment).navigateBack()
                // Unit is returned explicitly so both branches give a value of type Any.
                Unit
            }
        }
    }
}
