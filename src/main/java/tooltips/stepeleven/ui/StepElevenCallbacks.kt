/*
 * Routes tooltip events to the step-eleven fragment, with caseIndex, fixed at construction,
 * deciding both the action taken and how value is read. Each branch reads the fragment's binding,
 * view model or activity at the moment it is called.
 */
package tooltips.stepeleven.ui

import pe.quadeto.gestiona.common.ktx.closeInvoicingDashboard
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.invoicing_tooltips.databinding.FragmentInvoicingTooltipStepElevenBinding
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepEleven.InvoicingTooltipStepElevenFragment

import extensions.setResultCode

import tls.NavigationHelper

// 0: tooltip finished, 1: tooltip text, 2: back button, 3 and others: close/end buttons.
internal class StepElevenCallbacks(
    private val fragment: InvoicingTooltipStepElevenFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast throws unless value is a non-null Boolean.
                val completed = value as Boolean
                fragment.closeInvoicingDashboard()
                val activity = fragment.activity
                // -1 equals Activity.RESULT_OK; each activity lookup is null-checked, so a
                // detached fragment skips setting the result and finishing.
                activity?.setResultCode(-1)
                val activity2 = fragment.activity
                activity2?.finish()
            }
            1 -> {
                val tooltip = value as StepTooltip
                (fragment.binding as FragmentInvoicingTooltipStepElevenBinding).tvTitle.setText(tooltip.title)
                (fragment.binding as FragmentInvoicingTooltipStepElevenBinding).tvDescription.setText(tooltip.description)
            }
            2 -> {
                NavigationHelper.findNavController(fragment).navigateUp()
            }
            // Case 3, every higher value and any negative value all ask the view model to finish
            // the tooltip.
            3 -> {
                fragment.viewModel.finishTooltip()
            }
            else -> {
                fragment.viewModel.finishTooltip()
            }
        }
    }
}
