/*
 * Stores the emitted total step count on the fragment and shows "step 8 of total". When eight is
 * the last step, it relabels Continue as the end button.
 */
package tooltips.stepeight.ui

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepEight.InvoicingTooltipStepEightFragment

class StepEightCountObserver(private val fragment: InvoicingTooltipStepEightFragment): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Throws if the emitted value is null or not an Int.
        fragment.pendingCount = p1 as Int
        fragment.binding.tvStep.text = fragment.resources.getString(R.string.txt_step_of_x, 8, fragment.pendingCount)

        if (fragment.pendingCount == 8) {
            fragment.binding.btnContinue.text = fragment.resources.getString(R.string.btn_end)
        }
    }
}
