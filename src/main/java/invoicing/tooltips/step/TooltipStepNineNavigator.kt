/*
 * A no-argument function over the step-nine tooltip fragment: id 0 returns the fragment itself,
 * and any other id navigates up one destination and returns Unit.
 */
package invoicing.tooltips.step

import pe.quadeto.gestiona.invoicing_tooltips.steps.stepNine.InvoicingTooltipStepNineFragment
import tls.NavigationHelper

public class TooltipStepNineNavigator(
    private val `receiver`: InvoicingTooltipStepNineFragment,
    private val id: Int,
) : Function0<Any> {
    public override fun invoke(): Any = when (id) {
        0 -> `receiver`
        else->{
            NavigationHelper.findNavController(`receiver`).navigateUp()
            Unit
        }
    }
}
