/*
 * Handles a fragment result chosen by caseIndex. Case 0 takes the picked date in milliseconds,
 * stores it on the fragment and shows it formatted in the date box. Any other index resets that
 * box, while the stored milliseconds stay as they were.
 */
package app.hilt.fragment

import android.os.Bundle
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoFragment

class StepTwoCalendarResultHandler(
    val fragment: AddresseeDetailsStepTwoFragment,
    val caseIndex: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(p0: String, p1: Bundle) {
        when (caseIndex) {
            0 -> {
                // Bundle.getLong returns 0 when the key is absent, so a result without it sets the
                // date to the epoch.
                fragment.transferDateMillis =
                    p1.getLong("BUNDLE_CALENDAR_MILLISECONDS")
                fragment.binding.boxView.setText(
                    CalendarUtil.convertMillisecondsToDateV6(
                        fragment.transferDateMillis
                    ) ?: ""
                )
            }

            else -> fragment.binding.boxView.resetBox()
        }
    }
}
