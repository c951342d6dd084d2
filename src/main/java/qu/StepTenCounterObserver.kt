/*
 * Stores each new step counter on the fragment and shows it as a step out of 10. When the counter
 * reaches 10, the continue button's label changes to the end text.
 */
package qu

import app.ui.forms.FragmentGalbeTraStepTenBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_tooltips.steps.stepTen.GalbeTraStepTenFragment

private class StepTenCounterObserver(private val fragment: GalbeTraStepTenFragment) : (Int) -> Unit {

    override fun invoke(counter: Int) {
        fragment.pendingCount = counter
        (fragment.binding as FragmentGalbeTraStepTenBinding).tvStep.text =
            fragment.resources.getString(R.string.txt_step_of_x, 10, fragment.pendingCount)
        // The label is only set at 10; a later, lower counter does not restore the earlier text.
        if (fragment.pendingCount == 10)
            (fragment.binding as FragmentGalbeTraStepTenBinding).btnContinue.text =
                fragment.resources.getString(R.string.btn_end)
    }
}
