/*
 * Action on the step-three fragment: kind 0 returns the fragment itself, and any other kind pops
 * the navigation back stack and returns Unit, discarding popBackStack's Boolean.
 */
package ui.galbetra

import pe.quadeto.gestiona.notebook_tooltips.steps.stepThree.GalbeTraStepThreeFragment

import tls.NavigationHelper

class StepThreeAction(
    val fragment: GalbeTraStepThreeFragment,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> fragment
            else -> {
                NavigationHelper.findNavController(fragment).popBackStack()
                Unit
            }
        }
}
