/*
 * Click handlers for tooltip step four. Back pops the navigation stack. Finish notifies the view
 * model, calls firstCsvLine with RESULT_OK and closes the host activity. Continue navigates to
 * step five.
 */
package app.tooltips.stepfour

import android.app.Activity.RESULT_OK
import android.view.View

import app.integrator.tooltips.IntegratorTooltipIds
import app.support2.firstCsvLine

import pe.quadeto.gestiona.integrator_tooltips.steps.stepFour.IntegratorTooltipStepFourFragment

import androidx.navigation.fragment.findNavController

fun od(fragment: IntegratorTooltipStepFourFragment): (View) -> Unit = {
    fragment.findNavController().popBackStack()
}

/**
 * finishTooltip always runs. The activity calls are skipped through the safe calls when the
 * fragment has no activity.
 */
fun ow(fragment: IntegratorTooltipStepFourFragment): (View) -> Unit = {
    fragment.viewModel.finishTooltip()
    fragment.activity?.firstCsvLine(RESULT_OK)
    fragment.activity?.finish()
}

fun on(
    fragment: IntegratorTooltipStepFourFragment,
): (View) -> Unit = {
    val navController = fragment.findNavController()
    val actionId = IntegratorTooltipIds.action_integratorTooltipStepFourFragment_to_integratorTooltipStepFiveFragment
    navController.navigate(actionId, null, null)
}
