package app.tooltip.steps

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.integrator_tooltips.steps.stepThree.IntegratorTooltipStepThreeFragment
import androidx.navigation.fragment.findNavController

class IntegratorTooltipStepThreeFragmentAction(
    val fragment: IntegratorTooltipStepThreeFragment,
    val case: Int) : Lambda<Any>(0), () -> Any {
    /**
     * Case 0 returns the fragment itself; any other case pops the fragment's back stack and returns Unit.
     */
    override operator fun invoke(): Any =
        when (case) {
            0 -> this.fragment
            else -> {
                this.fragment.findNavController().popBackStack()
                Unit
            }
        }
}
