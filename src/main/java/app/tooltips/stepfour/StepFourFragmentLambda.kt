/*
 * Provides a supplier that returns the given fragment and an action that pops that fragment's
 * navigation back stack.
 */
package app.tooltips.stepfour

import pe.quadeto.gestiona.integrator_tooltips.steps.stepFour.IntegratorTooltipStepFourFragment

import androidx.navigation.fragment.findNavController

/**
 * The supplier returns the same fragment instance on every call.
 */
fun cloak(eight: IntegratorTooltipStepFourFragment): () -> IntegratorTooltipStepFourFragment = { eight }

fun hook(fragment: IntegratorTooltipStepFourFragment): () -> Unit = {
    val navController = fragment.findNavController()
    navController.popBackStack()
}
