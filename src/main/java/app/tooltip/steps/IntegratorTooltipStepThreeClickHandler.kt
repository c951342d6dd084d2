/*
 * Handles clicks for the third tooltip step; the case fixed at construction picks the action, and
 * the clicked view is ignored. Case 0 pops the navigation back stack, and case 1 finishes the
 * tooltip flow and closes the host activity with RESULT_OK. Any other case navigates to the fourth
 * step with no arguments or options. Each call returns Unit.
 */
package app.tooltip.steps

import android.app.Activity
import android.view.View
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.integrator_tooltips.R
import pe.quadeto.gestiona.integrator_tooltips.steps.stepThree.IntegratorTooltipStepThreeFragment
import androidx.navigation.fragment.findNavController

class IntegratorTooltipStepThreeClickHandler(
    val fragment: IntegratorTooltipStepThreeFragment,
    val case: Int) : Lambda<Any>(1), (View) -> Any {
    override operator fun invoke(p1: View): Any {
        when (case) {
            0 -> this.fragment.findNavController().popBackStack()
            1 -> {
                // finishTooltip runs first; setResult is skipped and no activity is finished when the
                // fragment has no activity.
                this.fragment.viewModel.finishTooltip()
                val activity = this.fragment.activity
                if (activity != null)
                    activity.setResult(Activity.RESULT_OK)
                this.fragment.activity?.finish()
            }
            else -> this.fragment.findNavController().
                    navigate(R.id.action_integratorTooltipStepThreeFragment_to_integratorTooltipStepFourFragment, null, null)
        }
        return Unit
    }
}
