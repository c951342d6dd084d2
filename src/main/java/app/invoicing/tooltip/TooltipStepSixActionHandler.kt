/*
 * Handles the step-six tooltip's events in one class, with the action picked by the kind fixed at
 * construction. The actions are closing the dashboard and finishing the activity, showing a
 * StepTooltip's text, calling o() on the nav controller, or finishing the tour. Any other kind
 * either finishes the tour or passes the step-seven action id to the nav controller, depending on
 * the counter.
 */
package app.invoicing.tooltip

import tls.o
import android.app.Activity
import app.invoicing.tooltips3.InvoicingTooltipIds
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.closeInvoicingDashboard
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepSix.InvoicingTooltipStepSixFragment
import tls.NavigationHelper

class TooltipStepSixActionHandler(
    val fragment: InvoicingTooltipStepSixFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                fragment.closeInvoicingDashboard()
                // The result code is only set while the fragment still has an activity, and the
                // finish call below is skipped in that case too.
                val activity = fragment.activity
                if (activity != null) {
                    CommonHelpers.setResultCode(activity, Activity.RESULT_OK)
                }
                fragment.activity?.finish()
            }

            1 -> {
                // Kind 1 expects a StepTooltip, so a null or other argument fails this cast.
                val p0 = arg as StepTooltip
                fragment.binding.tvTitle.text = p0.title
                fragment.binding.tvDescription.text = p0.description
            }

            2 -> {
                NavigationHelper.navController(fragment).o()
            }

            3 -> {
                fragment.viewModel.finishTooltip()
            }

            else -> {
                // The tour ends here when it has only six steps
                if (fragment.counter == 6) {
                    fragment.viewModel.finishTooltip()
                } else {
                    // Counters other than 6 pass the step-six-to-step-seven action id with two
                    // null arguments.
                    NavigationHelper.navController(fragment).m(
                        InvoicingTooltipIds.action_invoicingTooltipStepSixFragment2_to_invoicingTooltipStepSevenFragment2,
                        null,
                        null
                    )
                }
            }
        }
    }
}
