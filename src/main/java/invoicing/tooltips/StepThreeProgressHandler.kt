/*
 * Takes the total step count, stores it on the fragment as pendingValue and shows step 3 of that
 * total; a total of 3 relabels continue as end, passing null throws.
 */
package invoicing.tooltips

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepThree.InvoicingTooltipStepThreeFragment

class StepThreeProgressHandler(val fragment: InvoicingTooltipStepThreeFragment) : (Int?) -> Unit {

    override fun invoke(p1: Int?) {
        fragment.pendingValue = p1!!
        fragment.binding.tvStep.text = fragment.resources.getString(R.string.txt_step_of_x, 3, fragment.pendingValue)
        if (fragment.pendingValue == 3) fragment.binding.btnContinue.text = fragment.resources.getString(R.string.btn_end)
    }
}
