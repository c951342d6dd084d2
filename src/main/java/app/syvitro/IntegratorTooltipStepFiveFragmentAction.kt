/*
 * Wraps one of two zero-argument actions for IntegratorTooltipStepFiveFragment behind a
 * Function0<Any>, selected by type when invoked.
 */
package app.syvitro

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.integrator_tooltips.steps.stepFive.IntegratorTooltipStepFiveFragment

class IntegratorTooltipStepFiveFragmentAction(
    @JvmField
    val fragment: IntegratorTooltipStepFiveFragment,
    @JvmField
    val type: Int
) : Function0<Any> {
    // type 0 returns the fragment, any other value navigates up
    override fun invoke(): Any {
        when (this.type) {
            0 -> {
                // The fragment is returned as Any, so callers must cast it back to use it.
                return fragment

            }
            else -> {
                fragment.findNavController().navigateUp()
                return Unit

            }
        }
    }
}
