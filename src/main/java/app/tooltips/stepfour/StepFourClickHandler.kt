package app.tooltips.stepfour

import android.app.Activity.RESULT_OK
import android.view.View

import app.integrator.tooltips.IntegratorTooltipIds
import app.support2.firstCsvLine

import pe.quadeto.gestiona.integrator_tooltips.steps.stepFour.IntegratorTooltipStepFourFragment

import tls.l_2

fun od(fragment: IntegratorTooltipStepFourFragment): (View) -> Unit = {
    l_2.n(fragment).o()
}

/**
 * If the fragment has no activity, only finishTooltip runs and nothing is finished.
 */
fun ow(fragment: IntegratorTooltipStepFourFragment): (View) -> Unit = {
    fragment.viewModel.finishTooltip()
    fragment.activity?.firstCsvLine(RESULT_OK)
    fragment.activity?.finish()
}

/**
 * Both trailing arguments are passed as null, so only the action ID is supplied.
 */
fun on(
    fragment: IntegratorTooltipStepFourFragment,
): (View) -> Unit = {
    val navController = l_2.n(fragment)
    val actionId = IntegratorTooltipIds.action_integratorTooltipStepFourFragment_to_integratorTooltipStepFiveFragment
    navController.m(actionId, null, null)
}
