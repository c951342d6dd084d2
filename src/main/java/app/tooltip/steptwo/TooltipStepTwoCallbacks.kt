/*
 * Holds several fragment callbacks in one class, chosen by index. Index 0 finishes the activity
 * with result code -1. Index 1 shows a StepTooltip's title and description. Index 2 navigates up,
 * and index 3 finishes the tooltip through the view model. Any other index either finishes the
 * tooltip or moves to step three, and every branch returns Unit.
 */
package app.tooltip.steptwo

import androidx.navigation.fragment.findNavController
import app.invoicing.tooltips3.InvoicingTooltipIds
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo.InvoicingTooltipStepTwoFragment
import extensions.setResultCode

class TooltipStepTwoCallbacks(
    private val fragment: InvoicingTooltipStepTwoFragment,
    private val index: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (index) {
            0 -> {
                fragment.activity?.setResultCode(-1)
                fragment.activity?.finish()
            }

            1 -> {
                val data = p1 as StepTooltip
                fragment.binding.tvTitle.text = data.title
                fragment.binding.tvDescription.text = data.description
            }

            2 -> fragment.findNavController().navigateUp()

            3 -> fragment.viewModel.finishTooltip()

            else -> {
                // counter is the total stored by StepTwoProgressUpdater. When it is 2, this step
                // is the last one, so the tooltip finishes instead of navigating to step three.
                if (fragment.counter == 2) {
                    fragment.viewModel.finishTooltip()
                } else {
                    fragment.findNavController().navigate(InvoicingTooltipIds.action_invoicingTooltipStepTwoFragment_to_invoicingTooltipStepThreeFragment, null, null)
                }
            }
        }
        
        return Unit
    }
}
