/*
 * Stores each step count pushed in on the fragment, shows it in the "step 2 of count" text, and
 * relabels the continue button as the end button when the count is 2.
 */
package app.viewmodel.factory

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_tooltips.steps.stepTwo.GalbeTraStepTwoFragment

/**
 * Observer para el contador de pasos de Step Two
 */
internal class StepCounterObserver(
    private val fragment: GalbeTraStepTwoFragment
) : (Int?) -> Unit {
    
    override fun invoke(value: Int?) {
        // A null value throws here, before any text changes; the stored counter is what the
        // continue action later checks.
        fragment.counter = value!!
        fragment.binding.tvStep.text = fragment.resources.getString(R.string.txt_step_of_x, 2, fragment.counter)
        
        if (fragment.counter == 2)
            fragment.binding.btnContinue.setText(fragment.resources.getString(R.string.btn_end))
    }
}
