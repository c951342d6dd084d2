/*
 * Receives the tooltip's total step count and writes it into the step label, with the current step
 * fixed at 11.
 */
package tooltips.stepeleven.ui

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.databinding.FragmentInvoicingTooltipStepElevenBinding
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepEleven.InvoicingTooltipStepElevenFragment

// Shows "step 11 of N" once the total number of steps is known.
internal class StepCounterUpdater(
    private val fragment: InvoicingTooltipStepElevenFragment,
) : (Any?) -> Unit {
    
    override fun invoke(value: Any?) {
        // value must be a non-null Int or the cast throws; the count is stored on the fragment
        // first and then read back for formatting.
        fragment.pendingCount = (value as Int).toInt()
        (fragment.binding as FragmentInvoicingTooltipStepElevenBinding).tvStep.setText(
            fragment.resources.getString(R.string.txt_step_of_x, 11, fragment.pendingCount),
        )
    }
}
