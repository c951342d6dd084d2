/*
 * Gives the step-zero screen one NavDirections toward action_to_step_two, carrying only the action
 * id. With the constructor private, the companion function is the sole entry point.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pe.quadeto.gestiona.invoicing_tooltips.R

/**
 * The navigation actions of invoicingTooltipStepZeroFragment in nav_graph_invoicing_tootltip_main.
 */
class InvoicingTooltipStepZeroFragmentDirections private constructor() {
    companion object {
        fun actionToStepTwo(): NavDirections = ActionOnlyNavDirections(R.id.action_to_step_two)
    }
}
