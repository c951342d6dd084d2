/*
 * Zero-argument callback for step ten. Case 0 returns the fragment; any other case navigates up
 * one destination and returns Unit.
 */
package app.ixlerio

import tls.NavigationHelper
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepTen.InvoicingTooltipStepTenFragment

class StepTenSupplier(
  private val fragment: InvoicingTooltipStepTenFragment,
  private val caseIndex: Int
) : () -> Any? {
  override fun invoke(): Any? {
    when (caseIndex) {
      0 -> return fragment
      else -> {
        NavigationHelper.navController(fragment).navigateUp()
        return Unit
      }
    }
  }
}
