/*
 * Click callback for the first tooltip screen. Kind 0 moves to the next step through the
 * fragment's navigation controller. Any other kind marks the tooltip finished in the view model,
 * reports RESULT_OK and closes the hosting activity.
 */
package app.invoicing.tooltips2

import android.app.Activity
import android.view.View
import app.invoicing.tooltips3.InvoicingTooltipIds
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero.InvoicingTooltipStepZeroFragment
import androidx.navigation.fragment.findNavController
import app.support2.CommonHelpers

// kind 0 moves on to the next tooltip step, any other kind closes the tooltip
class StepZeroActionHandler(
    val fragment: InvoicingTooltipStepZeroFragment,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(value1: View) {
        when (kind) {
            0 -> fragment.findNavController().navigate(InvoicingTooltipIds.action_invoicingTooltipStepZeroFragment_to_invoicingTooltipStepOneFragment, null, null)
            else -> {
                // The view model is told the tooltip is finished before the activity goes away, so
                // the state is recorded even when the fragment has no activity.
                fragment.viewModel.finishTooltip()
                // activity is null once the fragment is detached, and then both the result and the
                // finish steps are skipped. The result is recorded before finish() is called so
                // that it goes out with the closing activity.
                val nav = fragment.activity
                if (nav != null) {
                    CommonHelpers.setActivityResult(nav, Activity.RESULT_OK)
                }
                val nav2 = fragment.activity
                if (nav2 != null) {
                    nav2.finish()
                }
            }
        }
    }
}
