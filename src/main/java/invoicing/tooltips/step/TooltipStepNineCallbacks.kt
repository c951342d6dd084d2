/*
 * One callback class for the step-nine tooltip fragment, where id picks the action on each call.
 * Id 0 closes the dashboard, sets RESULT_OK and finishes the activity; 1 shows a StepTooltip's
 * title and description; 2 navigates up; 3 finishes the tooltip in the view model. Any other id
 * finishes the tooltip at counter 9 or navigates to step ten otherwise. Every branch returns Unit.
 */
package invoicing.tooltips.step

import android.app.Activity
import pe.quadeto.gestiona.common.ktx.closeInvoicingDashboard
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepNine.InvoicingTooltipStepNineFragment
import extensions.setResultCode
import tls.NavigationHelper

public class TooltipStepNineCallbacks(
    private val `receiver`: InvoicingTooltipStepNineFragment,
    private val id: Int,
) : Function1<Any?, Any> {
    public override fun invoke(p1: Any?): Any = when (id) {
        0 -> {
            `receiver`.closeInvoicingDashboard()
            `receiver`.activity?.apply {
                // setResultCode runs only while the fragment is still attached to an activity.
                setResultCode(Activity.RESULT_OK)
            }
            `receiver`.activity?.finish()
            Unit
        }
        1 -> {
            // For id 1 the argument must be a StepTooltip, or this cast throws a
            // ClassCastException.
            val stepTooltip = p1 as StepTooltip
            `receiver`.binding.tvTitle.text = stepTooltip.title
            `receiver`.binding.tvDescription.text = stepTooltip.description
            Unit
        }
        2 -> {
            NavigationHelper.findNavController(`receiver`).navigateUp()
            Unit
        }
        3 -> {
            `receiver`.viewModel.finishTooltip()
            Unit
        }
        else -> {
            // The counter is set by TooltipStepNineProgressUpdater; at 9 no step-ten navigation
            // happens and the tooltip is finished instead.
            if (`receiver`.counter == 9) {
                `receiver`.viewModel.finishTooltip()
            } else {
                NavigationHelper.findNavController(`receiver`).navigate(
                    R.id.action_invoicingTooltipStepNineFragment_to_invoicingTooltipStepTenFragment,
                    null,
                    null,
                )
            }
            Unit
        }
    }
}
