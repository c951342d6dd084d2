/*
 * Acts as a no-argument callback whose behaviour is fixed by caseIndex at construction.
 */
package tooltips.stepeleven.ui

import pe.quadeto.gestiona.invoicing_tooltips.steps.stepEleven.InvoicingTooltipStepElevenFragment

import tls.NavigationHelper

// 0: the fragment itself, otherwise navigates back.
internal class StepElevenNavigator(
    private val fragment: InvoicingTooltipStepElevenFragment,
    private val caseIndex: Int,
) : () -> Any? {
    
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> fragment
            else -> {
                NavigationHelper.findNavController(fragment).navigateUp()
                // The Boolean from navigateUp is dropped and Unit returned, so callers cannot tell
                // whether navigation happened.
                Unit
            }
        }
}
