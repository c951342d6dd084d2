/*
 * Dispatches events for InvoicingTooltipStepFourFragment by kind, casting the incoming value to
 * the type each kind expects, so a value of another type throws ClassCastException. Kind 0 closes
 * the invoicing dashboard and finishes the activity with RESULT_OK. Kind 1 shows a StepTooltip's
 * title and description. Kind 2 closes the dashboard and pops the back stack. Kind 3 finishes the
 * tooltip through the view model.
 */
package invoicing.tooltip.step4

import android.app.Activity
import android.view.View
import extensions.setResultCode
import pe.quadeto.gestiona.common.ktx.closeInvoicingDashboard
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepFour.InvoicingTooltipStepFourFragment
import tls.NavigationHelper

class InvoicingTooltipStepFourActions :
  (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when(this.kind) { 
      0 -> {
        it as Boolean
        this.receiver.closeInvoicingDashboard()
        this.receiver.activity?.setResultCode(Activity.RESULT_OK)
        this.receiver.activity?.finish()
      }
      1 -> {
        it as StepTooltip
        this.receiver.binding.tvTitle.text = it.title
        this.receiver.binding.tvDescription.text = it.description
      }
      2 -> {
        it as View
        this.receiver.closeInvoicingDashboard()
        NavigationHelper.findNavController(this.receiver).popBackStack()
      }
      3 -> {
        it as View
        this.receiver.viewModel.finishTooltip()
      }
      else -> {
        it as View
        // When the counter is 4, the continue action ends the tooltip; for any other count it
        // navigates to step five.
        if (this.receiver.unusedCounter == 4) {
          this.receiver.viewModel.finishTooltip()
        } else {
          val navController = NavigationHelper.findNavController(this.receiver)
          navController.navigate(R.id.action_invoicingTooltipStepFourFragment2_to_invoicingTooltipStepFiveFragment2,
              null, null)
        }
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
