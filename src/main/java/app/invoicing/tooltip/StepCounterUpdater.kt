/*
 * Takes an Int, stores it as the fragment's counter and redraws the step label as step 6 of that
 * counter.
 */
package app.invoicing.tooltip

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepSix.InvoicingTooltipStepSixFragment

class StepCounterUpdater(val fragment: InvoicingTooltipStepSixFragment) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        val p0 = arg!! as Int
        fragment.counter = p0
        fragment.binding.tvStep.text =
            fragment.resources.getString(R.string.txt_step_of_x, 6, fragment.counter)
        // A counter of 6 makes step six the last one, so the button switches to the end label.
        if (fragment.counter == 6) {
            fragment.binding.btnContinue.text = fragment.resources.getString(R.string.btn_end)
        }
    }
}
