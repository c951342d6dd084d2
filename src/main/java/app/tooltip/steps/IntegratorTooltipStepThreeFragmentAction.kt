package app.tooltip.steps

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.integrator_tooltips.steps.stepThree.IntegratorTooltipStepThreeFragment

class IntegratorTooltipStepThreeFragmentAction(
    val fragment: IntegratorTooltipStepThreeFragment,
    val case: Int) : Lambda<Any>(0), () -> Any {
    /**
     * Case 0 returns the fragment itself; any other case calls qc.l_2 and returns Unit.
     */
    override operator fun invoke(): Any =
        when (case) {
            0 -> this.fragment
            else -> {
                qc.l_2.n(this.fragment).o()
                Unit
            }
        }
}
