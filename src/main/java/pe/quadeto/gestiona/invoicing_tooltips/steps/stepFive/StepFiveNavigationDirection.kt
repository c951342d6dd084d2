/*
 * Supplies one argument-free NavDirections, for action_to_menu_invoicing. The private constructor
 * leaves the companion function as its only way in.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepFive

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pe.quadeto.gestiona.invoicing_tooltips.R

/**
 * The navigation actions of invoicingTooltipStepFiveFragment2 in nav_graph_invoicing_tootltip_main.
 */
class StepFiveNavigationDirection private constructor() {
    companion object {
        fun actionToMenuInvoicing(): NavDirections = ActionOnlyNavDirections(R.id.action_to_menu_invoicing)
    }
}
