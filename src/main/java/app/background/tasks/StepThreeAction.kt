/*
 * Runs one of three fragment actions chosen by index and returns Any, so each caller must know
 * what its index yields.
 */
package app.background.tasks

import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanFragment
import app.ui.binding.SummaryRowsBinding

internal class StepThreeAction(private val fragment: StepThreeChangePlanFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> {
            // Index 0 clears the image path and its temp data, then shows the second row and hides
            // the first row and its text.
            fragment.imagePath = null

            fragment.viewModel.saveDataTemp(null)

            (fragment.binding as SummaryRowsBinding).apply {
                rowSecond.visible()
                rowFirst.gone()
                textFirst.gone()
            }
            Unit
        }
        // Supplies the fragment itself
        1 -> fragment
        else -> {
            // Any index other than 0 or 1 navigates back to step two.
            StepThreeChangePlanFragment.navigateToStepTwo(fragment)
            Unit
        }
    }
}
