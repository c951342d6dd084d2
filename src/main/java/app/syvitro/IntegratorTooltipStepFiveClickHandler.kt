/*
 * Handles clicks in the fifth tooltip step, with type choosing between navigating back, ending the
 * tooltip flow and advancing to step six; every branch returns Unit to satisfy Function1<View,
 * Any>.
 */
package app.syvitro

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.findNavController
import app.support2.CommonHelpers
import pe.quadeto.gestiona.integrator_tooltips.steps.stepFive.IntegratorTooltipStepFiveFragment
import app.integrator.tooltips.IntegratorTooltipIds

class IntegratorTooltipStepFiveClickHandler(
    @JvmField
    val fragment: IntegratorTooltipStepFiveFragment,
    @JvmField
    val type: Int
) : Function1<View, Any> {
    // type 0: back, 1: close the tooltip flow, other: go to step six
    override fun invoke(view: View): Any {
        when (this.type) {
            0 -> {
                fragment.findNavController().navigateUp()
                return Unit

            }
            1 -> {
                // The view model is told the tooltip finished before the activity result is set
                // and the activity closes; if the fragment is detached, activity is null and both
                // activity steps are skipped.
                fragment.viewModel.finishTooltip()
                val activity1 = fragment.activity
                if (activity1 != null)
                    CommonHelpers.setResultCode(activity1, Activity.RESULT_OK)
                val activity2 = fragment.activity
                if (activity2 != null)
                    activity2.finish()
                return Unit

            }
            else -> {
                fragment.findNavController().navigate(IntegratorTooltipIds.action_integratorTooltipStepFiveFragment_to_integratorTooltipStepSixFragment,
                        null, null)
                return Unit

            }
        }
    }
}
