/*
 * Records the current step index on the fragment and refreshes the step label, passing 5 and the
 * index as format arguments.
 */
package invoicing.tooltip.step5

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.databinding.FragmentInvoicingTooltipStepFiveBinding
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepFive.InvoicingTooltipStepFiveFragment

class StepFiveProgressListener(
    private val fragment: InvoicingTooltipStepFiveFragment
) : (Int) -> Unit {

    override fun invoke(currentIndex: Int) {
        fragment.unusedCounter = currentIndex
        with(fragment.binding as FragmentInvoicingTooltipStepFiveBinding) {
            tvStep.text = fragment.resources.getString(
                R.string.txt_step_of_x,
                5, fragment.unusedCounter
            )

            // At index 5 the continue button switches to the end text; lower indices leave its
            // text unchanged.
            if (fragment.unusedCounter == 5) {
                btnContinue.text = fragment.resources.getString(R.string.btn_end)
            }
        }
    }
}
