package app.tooltip.steptwo

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo.InvoicingTooltipStepTwoFragment

/**
 * Index 0 returns the fragment itself. Any other index moves the fragment's navigation up one
 * level and returns Unit.
 */
class StepTwoNavigationAction(private val fragment: InvoicingTooltipStepTwoFragment, private val index: Int) : (() -> Any) {
    override fun invoke(): Any = when (index) {
        0 -> fragment
        else -> {
            // The boolean from navigateUp is discarded.
            fragment.findNavController().navigateUp()
            Unit
        }
    }
}
