package integrator.tooltip.steps

import android.app.Activity
import android.view.View
import app.support2.CommonHelpers
import pe.quadeto.gestiona.integrator_tooltips.R
import pe.quadeto.gestiona.integrator_tooltips.steps.stepZero.IntegratorTooltipStepZeroFragment
import androidx.navigation.fragment.findNavController

/**
 * Click handler of the step zero tooltip: mode 0 goes to step one, any other mode
 * finishes the tooltip and closes the activity with an OK result.
 */
internal class StepZeroClickHandler(
  val fragment: IntegratorTooltipStepZeroFragment,
  val mode: Int
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    when (mode) {
      0 -> fragment.findNavController()
          .navigate(R.id.action_integratorTooltipStepZeroFragment_to_integratorTooltipStepOneFragment, null,
              null)
      else -> {
        // The tooltip is marked finished before the result is set and the activity closes.
        fragment.viewModel.finishTooltip()
        // activity is null once the fragment is detached. In that case no result is set and finish
        // is skipped.
        fragment.activity?.let { activity ->
          CommonHelpers.setResultCode(activity, Activity.RESULT_OK)
        }
        fragment.activity?.finish()
      }
    }
  }
}
