/*
 * Handles clicks on the second tooltip step according to the kind number. Kind 0 navigates up,
 * kind 1 marks the tooltip finished and closes the activity with an OK result, and any other kind
 * navigates to step three. Each branch returns Unit.
 */
package app.tooltips

import android.app.Activity
import android.view.View
import tls.NavigationHelper
import app.ui.UiHelpers
import pe.quadeto.gestiona.integrator_tooltips.steps.stepTwo.IntegratorTooltipStepTwoFragment
import app.integrator.tooltips.IntegratorTooltipIds

class StepTwoClickAction(private val fragment: IntegratorTooltipStepTwoFragment, private val kind: Int) : ((View) -> Any) {

    override operator fun invoke(arg: View): Any = when (kind) {
        0 -> {
            NavigationHelper.findNavController(fragment).navigateUp()
            Unit
        }
        1 -> {
            // The view model is updated first, and the result is set before the activity finishes.
            fragment.viewModel.finishTooltip()
            fragment.activity?.let { UiHelpers.setResultCode(it, Activity.RESULT_OK) }
            fragment.activity?.finish()
            Unit
        }
        else -> {
            NavigationHelper.findNavController(fragment).navigate(IntegratorTooltipIds.action_integratorTooltipStepTwoFragment_to_integratorTooltipStepThreeFragment, null, null)
            Unit
        }
    }
}
