/*
 * Acts as a fragment result callback: switch id 0 stores the picked time and shows it in the date
 * box, while any other id clears that box.
 */
package app.delivery

import android.os.Bundle
import ui.layout.bindings.JalbeViaScheduledBinding
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledFragment

class CalendarBundleCallback(
  private val fragment: JalbeViaScheduledFragment,
  private val switchId: Int
) : ((String, Bundle) -> Unit) {

  override operator fun invoke(key: String, bundle: Bundle) {

    when (switchId) {

      0 -> {

        // The key is ignored, and a missing entry reads as 0 milliseconds.
        fragment.calendarMilliseconds = bundle.getLong("BUNDLE_CALENDAR_MILLISECONDS")

        (fragment.binding as JalbeViaScheduledBinding)
        .let { it.boxDate }.setText(CalendarUtil.convertMillisecondsToDateV6(fragment.calendarMilliseconds) ?: "")
      }

      else -> (fragment.binding as JalbeViaScheduledBinding)
      .boxDate.resetBox()
    }
  }
}
