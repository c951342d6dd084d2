/*
 * Runs one fragment action chosen by a case index fixed at construction, casting the single
 * argument to the type that case expects. Case 0 finishes the activity with an OK result, case 1
 * fills the title and description from a tooltip, case 2 goes back, and case 3 finishes the
 * tooltip through the view model. Any other index acts as continue.
 */
package app.viewmodel.factory

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.findNavController
import extensions.setResultCode
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_tooltips.steps.stepTwo.GalbeTraStepTwoFragment

/**
 * Maneja las acciones del fragmento Step Two
 */
internal class StepTwoActionHandler(
    private val caseIndex: Int,
    private val fragment: GalbeTraStepTwoFragment
) : (Any?) -> Unit {
    
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            // Dismiss action
            0 -> {
                val dismiss = arg as Boolean
                // The activity is null once the fragment is detached, and the safe calls then skip
                // both setting the result and finishing.
                fragment.activity?.setResultCode(Activity.RESULT_OK)
                fragment.activity?.finish()
            }
            
            // Update tooltip texts action
            1 -> {
                val steps = arg as StepTooltip
                fragment.binding.tvTitle.text = steps.title
                fragment.binding.tvDescription.text = steps.description
            }
            
            // Back button action
            2 -> {
                val view = arg as View
                fragment.findNavController().navigateUp()
            }
            
            // Finish tooltip action
            3 -> {
                val view = arg as View
                fragment.viewModel.finishTooltip()
            }
            
            // Continue button action
            else -> {
                val view = arg as View
                // With a total of 2 steps, step two is the last, so continue ends the tooltip; any
                // other count moves on to step three.
                if (fragment.counter == 2) {
                    fragment.viewModel.finishTooltip()
                } else {
                    fragment.findNavController().navigate(
                        R.id.action_galbeTraStepTwoFragment_to_galbeTraStepThreeFragment,
                        null,
                        null
                    )
                }
            }
        }
    }
}
