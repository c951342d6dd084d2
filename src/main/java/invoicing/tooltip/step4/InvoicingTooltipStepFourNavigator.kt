/*
 * Runs a navigation callback for InvoicingTooltipStepFourFragment. Kind 0 just returns the
 * fragment itself, while any other kind closes the invoicing dashboard, pops the fragment's back
 * stack and returns Unit.
 */
package invoicing.tooltip.step4

import pe.quadeto.gestiona.common.ktx.closeInvoicingDashboard
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepFour.InvoicingTooltipStepFourFragment
import tls.NavigationHelper

class InvoicingTooltipStepFourNavigator : () -> Any? {
  override fun invoke(): Any? {
    when(this.kind) { 
      0 -> {
        return this.receiver
      }
      else -> {
        this.receiver.closeInvoicingDashboard()
        NavigationHelper.findNavController(this.receiver).popBackStack()
        return Unit
      }
    }
  }

  val kind: Int

  val `receiver`: InvoicingTooltipStepFourFragment

  constructor(kind: Int, `receiver`: InvoicingTooltipStepFourFragment) {
    this.kind = kind
    this.receiver = `receiver`
  }
}
