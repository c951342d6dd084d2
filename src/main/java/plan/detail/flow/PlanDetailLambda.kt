/*
 * Gives back the fragment itself for action 0; for any other action, navigates up and returns
 * Unit.
 */
package plan.detail.flow

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailFragment

/** Returns the fragment for [action] 0, otherwise navigates up. */
class PlanDetailLambda(val fragment: PlanDetailFragment, val action: Int) : () -> Any {
  override operator fun invoke(): Any = when (action) {
    0 -> fragment
    else -> {
      fragment.findNavController().navigateUp()
      Unit
    }
  }
}
