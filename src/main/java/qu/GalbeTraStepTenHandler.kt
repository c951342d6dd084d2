/*
 * One callback class whose index chooses the fragment action it performs. Each action casts the
 * argument to the type it expects.
 */
package qu

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.findNavController
import app.support2.CommonHelpers
import app.ui.forms.FragmentGalbeTraStepTenBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.closeNotebookDashboard
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.notebook_tooltips.steps.stepTen.GalbeTraStepTenFragment

private class GalbeTraStepTenHandler(private val fragment: GalbeTraStepTenFragment, private val index: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Index 0 closes the dashboard, sets RESULT_OK and finishes the activity. Index 1 shows a
        // StepTooltip's title and description, 2 navigates up, and 3 ends the tooltip.
        when (index) {
            // The argument is cast to Boolean, but its value is not read.
            0 -> (arg as Boolean).let {
                fragment.closeNotebookDashboard()
                fragment.activity?.let { activity -> CommonHelpers.setActivityResult(activity, Activity.RESULT_OK) }
                fragment.activity?.finish()
            }
            1 -> (arg as StepTooltip).let { tooltip ->
                with(fragment.binding as FragmentGalbeTraStepTenBinding) {
                    tvTitle.text = tooltip.title
                    tvDescription.text = tooltip.description
                }
            }
            2 -> (arg as View).let { fragment.findNavController().navigateUp() }
            3 -> (arg as View).let { fragment.viewModel.finishTooltip() }
            else -> (arg as View).let {
                // Any other index acts as continue: at step 10 it ends the tooltip, otherwise it
                // navigates to step eleven.
                if (fragment.pendingCount == 10) {
                    fragment.viewModel.finishTooltip()
                } else {
                    fragment.findNavController().navigate(R.id.action_galbeTraStepTenFragment_to_galbeTraStepElevenFragment, null, null)
                }
            }
        }
    }
}
