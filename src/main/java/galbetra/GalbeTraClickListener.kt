/*
 * Handles clicks on the step-zero tooltip screen. Kind 0 marks the tooltip finished through the
 * fragment's view model, sets the activity result to OK and closes the activity. Any other kind
 * navigates to step one.
 */
package galbetra

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.findNavController
import app.support2.CommonHelpers
import pe.quadeto.gestiona.notebook_tooltips.R
import pe.quadeto.gestiona.notebook_tooltips.steps.stepZero.GalbeTraStepZeroFragment

class GalbeTraClickListener(
    private val fragment: GalbeTraStepZeroFragment,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                fragment.viewModel.finishTooltip()
                // The result is set before finish so that the caller receives it.
                fragment.activity?.let { activity -> CommonHelpers.setResultCode(activity, Activity.RESULT_OK) }
                fragment.activity?.finish()
            }
            else -> {
                fragment.findNavController()
                    .navigate(R.id.action_galbeTraStepZeroFragment_to_galbeTraStepOneFragment, null, null)
            }
        }
    }
}
