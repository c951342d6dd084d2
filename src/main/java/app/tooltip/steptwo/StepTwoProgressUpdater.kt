package app.tooltip.steptwo

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo.InvoicingTooltipStepTwoFragment

/**
 * Stores the step total on the fragment and shows the text for step 2 of that total. When the
 * total is 2, the continue button is relabelled with the end text.
 */
class StepTwoProgressUpdater(private val fragment: InvoicingTooltipStepTwoFragment) :
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // A non-Int argument throws a ClassCastException before any view changes.
        fragment.counter = p1 as Int

        fragment.binding.tvStep.text =
            fragment.resources.getString(R.string.txt_step_of_x, 2, fragment.counter)

        if (fragment.counter == 2) {
            fragment.binding.btnContinue.text = fragment.resources.getString(R.string.btn_end)
        }

        return Unit
    }
}
