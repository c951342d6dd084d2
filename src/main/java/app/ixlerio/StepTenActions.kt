/*
 * Actions for the tenth invoicing tooltip step, chosen by caseIndex. Case 0 closes the invoicing
 * dashboard and finishes the activity with RESULT_OK. Case 1 shows a StepTooltip's title and
 * description. Cases 2 and 3 are view callbacks for going back and for finishing the tour. Other
 * cases either continue to step eleven or finish the tour, depending on the total step count.
 */
package app.ixlerio

import android.app.Activity
import extensions.setResultCode
import tls.NavigationHelper
import pe.quadeto.gestiona.common.ktx.closeInvoicingDashboard
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepTen.InvoicingTooltipStepTenFragment
import app.invoicing.tooltips3.InvoicingTooltipIds

class StepTenActions(
  private val fragment: InvoicingTooltipStepTenFragment,
  private val caseIndex: Int
) : (Any?) -> Unit {
  override fun invoke(param: Any?) {
    when (caseIndex) {
      0 -> {
        fragment.closeInvoicingDashboard()
        fragment.activity?.setResultCode(Activity.RESULT_OK)
        fragment.activity?.finish()
      }
      1 -> {
        // Param must be a StepTooltip; any other type throws ClassCastException.
        val it = param as StepTooltip
        fragment.binding.tvTitle.text = it.title
        fragment.binding.tvDescription.text = it.description
      }
      2 -> {
        val it = param as android.view.View
        NavigationHelper.navController(fragment).navigateUp()
      }
      3 -> {
        val it = param as android.view.View
        fragment.viewModel.finishTooltip()
      }
      else -> {
        val it = param as android.view.View
        // Step ten is the last one when the total step count is ten
        if (fragment.pendingValue == 10) {
          fragment.viewModel.finishTooltip()
        } else {
          NavigationHelper.navController(fragment).navigate(
              InvoicingTooltipIds.action_invoicingTooltipStepTenFragment_to_invoicingTooltipStepElevenFragment,
              null, null)
        }
      }
    }
  }
}
