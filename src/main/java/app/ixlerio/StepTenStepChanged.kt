/*
 * Stores the total step count in the fragment and formats the step label from the fixed number 10
 * and that count. When the total is ten, it also relabels the continue button as the end button.
 */
package app.ixlerio

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepTen.InvoicingTooltipStepTenFragment

class StepTenStepChanged(
  private val fragment: InvoicingTooltipStepTenFragment
) : (Any?) -> Unit {
  override fun invoke(param: Any?) {
    // Param must be a non-null Int; anything else throws ClassCastException.
    val it = param as Int
    fragment.pendingValue = it
    fragment.binding.tvStep.text = fragment.resources.getString(R.string.txt_step_of_x, 10,
        fragment.pendingValue)
    if (fragment.pendingValue == 10) {
      fragment.binding.btnContinue.text = fragment.resources.getString(R.string.btn_end)
    }
  }
}
