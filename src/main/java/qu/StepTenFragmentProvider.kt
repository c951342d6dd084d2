/*
 * A no-argument callback whose index chooses its result: 0 returns the fragment itself. Any other
 * index navigates up and returns Unit.
 */
package qu

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.notebook_tooltips.steps.stepTen.GalbeTraStepTenFragment

private class StepTenFragmentProvider(val fragment: GalbeTraStepTenFragment, private val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> fragment
            else -> {
                // Navigates up on every call with a non-zero index.
                fragment.findNavController().navigateUp()
                Unit
            }
        }
    }
}
