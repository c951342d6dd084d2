/*
 * Handles a fragment result for the scheduled-delivery date: the action code fixed at construction
 * decides whether the picked calendar time is stored on the fragment and shown formatted in the
 * date box, or the box is reset.
 */
package app.invoicing.scheduled

import android.os.Bundle
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledFragment

/**
 * Its (String, Bundle) -> Unit shape lets it be passed wherever such a result callback is
 * expected.
 */
class ScheduledDateResultHandler(
    private val fragment: InvoicingDeliveryScheduledFragment,
    private val action: Int
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (action) {
            0 -> {
                // Bundle.getLong returns 0 when the key is absent, so a missing value is stored as
                // 0.
                fragment.calendarMillis = bundle.getLong("BUNDLE_CALENDAR_MILLISECONDS")
                with(fragment.binding!!.dateBox) {
                    // A null formatting result leaves the box showing an empty string.
                    setText(CalendarUtil.convertMillisecondsToDateV6(fragment.calendarMillis) ?: "")
                }
            }
            else -> {
                with(fragment.binding!!.dateBox) {
                    resetBox()
                }
            }
        }
    }
}
