/*
 * Applies fragment results, received as two untyped values, to the fragment, and the held index
 * picks the branch. Branch 0 takes a chosen place type, branch 1 takes a calendar bundle and
 * stores and shows its date, and any other index clears the date box. Each branch casts its
 * arguments and throws if they have unexpected types.
 */
package app.notebook3

import android.os.Bundle
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowFragment

class JalbeViaNowResultListener(private val fragment: JalbeViaNowFragment, private val i: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (i) {
            0 -> {
                var p1 = p1 as Type
                var p2 = p2 as Number

                with(fragment) {
                    // The place id and visible sections change only when a different place is
                    // chosen; choosing the current one again does nothing.
                    if (deliveryPlaceId != p1.id) {
                        deliveryPlaceId = p1.id
                        updateDeliveryPlaceVisibility(p1.id)
                    }
                }
            }
            1 -> {
                var p1 = p1 as String
                var p2 = p2 as Bundle

                with(fragment) {
                    // If the key is absent, getLong yields 0, and that 0 becomes the stored time.
                    calendarMillis = p2.getLong("BUNDLE_CALENDAR_MILLISECONDS")

                    // A time that cannot be converted leaves the date box empty instead of showing
                    // null.
                    binding.cbgDate.setText(
                        CalendarUtil.convertMillisecondsToDateV6(calendarMillis) ?: ""
                    )
                }
            }
            else -> {
                var p1 = p1 as String
                var p2 = p2 as Bundle

                with(fragment) {
                    binding.cbgDate.resetBox()
                }
            }
        }
    }
}
