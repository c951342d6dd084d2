/*
 * Callback that stores a new step count on the fragment and refreshes its step label; the value
 * must be an Int or the cast throws.
 */
package ui.galbetra

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_tooltips.steps.stepThree.GalbeTraStepThreeFragment

import pe.quadeto.gestiona.notebook_tooltips.databinding.FragmentGalbeTraStepThreeBinding

class StepCounterUpdater(
    val fragment: GalbeTraStepThreeFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val step = value as Int
        fragment.counter = step
        (fragment.binding as FragmentGalbeTraStepThreeBinding).tvStep.text =
            fragment.resources.getString(R.string.txt_step_of_x, 3, fragment.counter)

        // Only at a count of 3 is the continue button relabelled with btn_end; other counts keep
        // the button's current label.
        if (fragment.counter == 3) {
            (fragment.binding as FragmentGalbeTraStepThreeBinding).btnContinue.text =
                fragment.resources.getString(R.string.btn_end)
        }
    }
}
