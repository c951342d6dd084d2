/*
 * Reacts to a Boolean value by finishing the screen with the check-in message when it is true. A
 * false value does nothing, and a non-Boolean value fails the cast.
 */
package deliverysummary

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryFragment.Companion.finishWithMessage

public class ShowCheckInMessageHandler(
    @JvmField public val fragment: JalbeViaSummaryFragment
) : (Any?) -> Unit {
  public override fun invoke(value: Any?) {
    val it = value as Boolean
    if (it) {
      fragment.finishWithMessage(fragment.resources.getString(R.string.txt_check_in_delivery_list))
    }
  }
}
