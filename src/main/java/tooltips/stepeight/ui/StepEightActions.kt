/*
 * Runs one of several fragment actions, chosen by an integer code fixed at construction and given
 * an optional argument. Code 0 closes the invoicing dashboard and finishes the host activity with
 * RESULT_OK. Code 1 fills the title and description from a StepTooltip, 2 navigates up, and 3 ends
 * the tooltip through the view model. Any other code either ends the tour or moves on to step
 * nine.
 */
package tooltips.stepeight.ui

import android.app.Activity
import androidx.navigation.fragment.findNavController
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.closeInvoicingDashboard
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepEight.InvoicingTooltipStepEightFragment

class StepEightActions(
    private val action: Int,
    private val fragment: InvoicingTooltipStepEightFragment
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(action) {
            0 -> {
                fragment.closeInvoicingDashboard()
                // The activity is null when the fragment is detached; the result code and finish
                // are then both skipped.
                fragment.activity.also {
                    if (it != null) CommonHelpers.setResultCode(it, Activity.RESULT_OK)
                    it?.finish()
                }
            }
            1 -> {
                // p1 must be a non-null StepTooltip or the cast throws.
                val stepTooltip: StepTooltip = p1 as StepTooltip
                fragment.binding.tvTitle.text = stepTooltip.title
                fragment.binding.tvDescription.text = stepTooltip.description
            }
            2 -> {
                fragment.findNavController().navigateUp()
            }
            3 -> {
                fragment.viewModel.finishTooltip()
            }
            else -> {
                // pendingCount holds the total step count set by StepEightCountObserver. With 8,
                // this is the last step and the tour ends; with 9, it navigates to step nine.
                if (fragment.pendingCount == 8) {
                    fragment.viewModel.finishTooltip()
                } else {
                    fragment.findNavController().navigate(
                        R.id.action_invoicingTooltipStepEightFragment2_to_invoicingTooltipStepNineFragment,
                        null,
                        null
                    )
                }
            }
        }
    }
}
