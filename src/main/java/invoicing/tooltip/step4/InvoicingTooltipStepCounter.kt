/*
 * Receives the step count as an Int and stores it in the fragment's unusedCounter. It shows the
 * count in tvStep, formatted with 4 as the first argument, and relabels btnContinue with btn_end
 * once the count equals 4.
 */
package invoicing.tooltip.step4

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepFour.InvoicingTooltipStepFourFragment

class InvoicingTooltipStepCounter : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    it as Int
    this.receiver.unusedCounter = it
    this.receiver.binding.tvStep.text =
        this.receiver.resources.getString(R.string.txt_step_of_x, 4, this.receiver.unusedCounter)
    if (this.receiver.unusedCounter == 4) {
      this.receiver.binding.btnContinue.text = this.receiver.resources.getString(R.string.btn_end)
    }
  }

  val `receiver`: InvoicingTooltipStepFourFragment

  constructor(`receiver`: InvoicingTooltipStepFourFragment) {
    this.`receiver` = `receiver`
  }
}
