/*
 * For case 0 this returns the fragment itself; for any other case it navigates up and returns
 * Unit. Because the result is typed Any, callers must check which of the two they received.
 */
package app.viewmodel.factory

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.notebook_tooltips.steps.stepTwo.GalbeTraStepTwoFragment

/**
 * Navigator steps para Step Two
 */
internal class StepTwoNavigator(
    private val caseIndex: Int,
    private val fragment: GalbeTraStepTwoFragment
) : () -> Any {
    
    override fun invoke(): Any {
        return when (caseIndex) {
            // Returns the fragment
            0 -> fragment
            
            // Navigate up
            else -> {
                fragment.findNavController().navigateUp()
                Unit
            }
        }
    }
}
