/*
 * Supplies a value chosen by action. Code 0 returns the fragment itself; any other code navigates
 * up and returns Unit.
 */
package tooltips.stepeight.ui

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepEight.InvoicingTooltipStepEightFragment

class StepEightFragmentSupplier(
    private val action: Int,
    private val fragment: InvoicingTooltipStepEightFragment
): () -> Any? {
    override fun invoke(): Any? {
        return when(action) {
            0 -> fragment
            else -> {
                fragment.findNavController().navigateUp()
                Unit
            }
        }
    }
}
