/*
 * Action 0 returns the fragment itself; any other actionId navigates up and returns Unit.
 */
package deliverysummary

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryFragment

public class SummaryFragmentAction(
    @JvmField public val fragment: JalbeViaSummaryFragment,
    @JvmField public val actionId: Int
) : () -> Any? {
  public override fun invoke(): Any? = when (actionId) {
    0 -> { fragment }
    else -> {
      fragment.findNavController().navigateUp()
      Unit
    }
  }
}
