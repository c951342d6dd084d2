/*
 * Runs a no-argument action for the second tooltip step: kind 0 returns the fragment itself, and
 * any other kind navigates up and returns Unit.
 */
package app.tooltips

import tls.NavigationHelper
import pe.quadeto.gestiona.integrator_tooltips.steps.stepTwo.IntegratorTooltipStepTwoFragment

class StepTwoFragmentAction(private val fragment: IntegratorTooltipStepTwoFragment, private val kind: Int) : (() -> Any) {

    override operator fun invoke(): Any {
        return when (kind) {
            0 -> fragment
            else -> {
                NavigationHelper.findNavController(fragment).navigateUp()
                Unit
            }
        }
    }
}
