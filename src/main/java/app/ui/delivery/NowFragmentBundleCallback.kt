/*
 * Applies results received by the delivery-now fragment, either a delivery place Type or a
 * calendar date read from a result Bundle, to the fragment's fields and date box.
 */
package app.ui.delivery

import android.os.Bundle
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowFragment

// action 0 handles a delivery place selection, 1 the chosen calendar date, any other value resets the date box.
class NowFragmentBundleCallback(private val fragment: InvoicingDeliveryNowFragment, private val action: Int) :
    (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (action) {
            0 -> {
                // The first argument must be a Type and the second a Number; otherwise these casts
                // throw ClassCastException.
                val type = first as Type
                (second as Number).toInt()
                // Only a change of place updates the ID and the visibility, so choosing the place
                // already in effect does nothing.
                if (fragment.deliveryPlaceId != type.id) {
                    fragment.deliveryPlaceId = type.id
                    fragment.updateDeliveryPlaceVisibility(type.id)
                }
            }
            1 -> {
                val key = first as String
                val data = second as Bundle
                // Bundle.getLong returns 0 when the key is absent, so calendarMillis becomes 0 in
                // that case.
                fragment.calendarMillis = data.getLong("BUNDLE_CALENDAR_MILLISECONDS")
                // If the conversion yields null, the box is set to an empty string instead.
                fragment.binding.cbgDate.setText(CalendarUtil.convertMillisecondsToDateV6(fragment.calendarMillis) ?: "")
            }
            else -> {
                val key = first as String
                val data = second as Bundle
                // Only the box is cleared; calendarMillis keeps its last value.
                fragment.binding.cbgDate.resetBox()
            }
        }
    }
}
