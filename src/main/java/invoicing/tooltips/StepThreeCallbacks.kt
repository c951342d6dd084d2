/*
 * Runs one of several step-three tooltip actions against a fragment, the action being fixed by an
 * integer chosen at construction. The actions are finishing the activity with a result, filling
 * the title and description from a StepTooltip, popping the back stack, finishing the tooltip
 * through the view model, and continuing. Only type 1 reads the argument, and every branch returns
 * Unit.
 */
package invoicing.tooltips

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.ktx.openInvoicingDashboard
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepThree.InvoicingTooltipStepThreeFragment
import results.ActivityResults

// type selects which of the fragment's callbacks this instance runs.
class StepThreeCallbacks(val fragment: InvoicingTooltipStepThreeFragment, val type: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // The result is set only when the fragment is attached; finish is likewise skipped
                // when activity is null.
                val activity = fragment.activity
                if (activity != null) {
                    ActivityResults.setResult(activity, -1)
                }
                fragment.activity?.finish()
            }
            1 -> {
                // The argument must be a StepTooltip, so null or any other type throws here.
                val tooltip = p1 as StepTooltip
                fragment.binding.apply {
                    tvTitle.text = tooltip.title
                    tvDescription.text = tooltip.description
                }
            }
            2 -> fragment.findNavController().popBackStack()
            3 -> fragment.viewModel.finishTooltip()
            else -> {
                // pendingValue is the total that StepThreeProgressHandler stores, so a total of 3
                // makes this the last step and continue ends the tooltip instead of advancing.
                if (fragment.pendingValue == 3) {
                    fragment.viewModel.finishTooltip()
                } else {
                    // The dashboard is opened before navigating on to step four.
                    fragment.openInvoicingDashboard()
                    fragment.findNavController()
                        .navigate(R.id.action_invoicingTooltipStepThreeFragment_to_invoicingTooltipStepFourFragment2, null, null)
                }
            }
        }
        return Unit
    }
}
