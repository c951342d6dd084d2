/*
 * Runs one of several fragment callbacks on an untyped value, chosen by the id given at
 * construction; the type the value must have depends on that id. Ids 0 to 3 close the dashboard,
 * fill the title texts, go back or finish the tooltip. Any other id either finishes or moves on to
 * step six, depending on the fragment's unusedCounter, which StepFiveProgressListener sets.
 */
package invoicing.tooltip.step5

import android.app.Activity
import androidx.navigation.fragment.findNavController
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.closeInvoicingDashboard
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.databinding.FragmentInvoicingTooltipStepFiveBinding
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepFive.InvoicingTooltipStepFiveFragment

class StepFiveCallbacks(
    private val fragment: InvoicingTooltipStepFiveFragment,
    private val id: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // The id selects which of the fragment's callbacks this instance performs
        when (id) {
            0 -> {
                // This is only a type check: a non-Boolean value throws ClassCastException before
                // anything is closed.
                value as Boolean
                fragment.closeInvoicingDashboard()
                fragment.activity?.run {
                    // The result is set before finish below so that the calling activity receives
                    // RESULT_OK.
                    CommonHelpers.setResultCode(this, Activity.RESULT_OK)
                }
                fragment.activity?.finish()
            }
            1 -> {
                val tooltip: StepTooltip = value as StepTooltip
                with(fragment.binding as FragmentInvoicingTooltipStepFiveBinding) {
                    tvTitle.text = tooltip.title
                    tvDescription.text = tooltip.description
                }
            }
            2 -> {
                fragment.findNavController().navigateUp()
            }
            3 -> {
                fragment.viewModel.finishTooltip()
            }
            else -> {
                // Example: after the progress listener reported index 5 this ends the tooltip; any
                // other index navigates to step six.
                if (fragment.unusedCounter == 5) {
                    fragment.viewModel.finishTooltip()
                } else {
                    fragment.findNavController().navigate(
                        R.id.action_invoicingTooltipStepFiveFragment2_to_invoicingTooltipStepSixFragment2,
                        null, null
                    )
                }
            }
        }
    }
}
