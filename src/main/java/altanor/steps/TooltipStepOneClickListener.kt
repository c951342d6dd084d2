/*
 * Handles a click on the first tooltip step with one of three actions chosen by selector: 0 goes
 * back, 1 finishes the tooltip and closes the host activity with an OK result, and any other value
 * moves on to step two.
 */
package altanor.steps

import tls.navigateBack
import android.app.Activity
import android.view.View
import app.integrator.tooltips.IntegratorTooltipIds
import app.support2.CommonHelpers
import tls.NavigationHelper
import pe.quadeto.gestiona.integrator_tooltips.steps.stepOne.IntegratorTooltipStepOneFragment

class TooltipStepOneClickListener(
    private val fragment: IntegratorTooltipStepOneFragment,
    private val selector : Int
) : (View) -> Unit {

    override fun invoke(p1: View) {
        when(selector){
            0 -> NavigationHelper.getNavController(fragment)
                .navigateBack()
            // The result code is set before finish() so the caller receives RESULT_OK; if no
            // activity is attached, both activity steps are skipped.
            1 -> {
                fragment.viewModel.finishTooltip()
                fragment.activity?.let {
                    CommonHelpers.setResultCode(it, Activity.RESULT_OK)
                }
                fragment.activity?.finish()
            }
            else -> NavigationHelper.getNavController(fragment)
                .navigate(IntegratorTooltipIds.action_integratorTooltipStepOneFragment_to_integratorTooltipStepTwoFragment, null, null)
        }
    }
}
