/*
 * Returns the fragment itself for id 0; every other id navigates up and returns Unit.
 */
package invoicing.tooltip.step5

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepFive.InvoicingTooltipStepFiveFragment

class StepFiveNavigationAction(
    private val fragment: InvoicingTooltipStepFiveFragment,
    private val id: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> fragment
            else -> {
                fragment.findNavController().navigateUp()
                // Unit gives the caller a non-null result after navigating.
                Unit
            }
        }
    }
}
