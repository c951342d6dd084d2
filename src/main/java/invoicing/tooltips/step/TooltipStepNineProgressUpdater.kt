/*
 * Stores a step number on the step-nine tooltip fragment and shows step text formatted from
 * txt_step_of_x with 9 and that number. At step 9 the continue button text becomes the end label.
 */
package invoicing.tooltips.step

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepNine.InvoicingTooltipStepNineFragment

public class TooltipStepNineProgressUpdater(
    private val `receiver`: InvoicingTooltipStepNineFragment,
) : Function1<Int, Unit> {
    public override fun invoke(p1: Int) {
        `receiver`.counter = p1
        `receiver`.binding.tvStep.text =
            `receiver`.resources.getString(R.string.txt_step_of_x, 9, `receiver`.counter)
        // Nine is also the counter value at which TooltipStepNineCallbacks finishes the tooltip
        // instead of moving to step ten, so the end label matches that action.
        if (`receiver`.counter == 9) {
            `receiver`.binding.btnContinue.text =
                `receiver`.resources.getString(R.string.btn_end)
        }
    }
}
