package pe.quadeto.gestiona.data.local.dao

import androidx.collection.ArrayMap
import com.kizitonwose.calendar.core.OutDateStyle

/**
 * Single-argument function whose work is chosen by [functionId]: the two relationship fetches of
 * [InvoicingDeliveryCartDao_Impl], or otherwise the month at the given offset from a calendar state.
 */
class DispatchFunction(val receiver: Any?, val functionId: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (functionId) {
            0 -> InvoicingDeliveryCartDao_Impl.runInventoryProductCartFetch(receiver as InvoicingDeliveryCartDao_Impl, obj as ArrayMap<String, Any?>)
            1 -> InvoicingDeliveryCartDao_Impl.runProductWithInventoryFetch(receiver as InvoicingDeliveryCartDao_Impl, obj as ArrayMap<String, Any?>)
            else -> {
                val intValue = obj as Int
                val calendarState = receiver as ba.b_2
                val startMonth = calendarState.r
                val firstDayOfWeek = calendarState.s
                val outDateStyle = calendarState.q
                // Offset 0 is the start month itself.
                val plusMonths = startMonth.plusMonths(intValue.toLong())
                var extraDays = 0
                // Days of the previous month shown before the first day
                val dayOfWeek = ((plusMonths.atDay(1).dayOfWeek.ordinal - firstDayOfWeek.ordinal) + 7) % 7
                val lengthOfMonth = plusMonths.lengthOfMonth() + dayOfWeek
                // Days of the next month that complete the last row
                var outDays = 7 - (lengthOfMonth % 7)
                // A month ending on a full row gives remainder 0, hence 7, which is reset to no
                // trailing days.
                if (outDays == 7) {
                    outDays = 0
                }
                // Unless rows end at the month's last row, pad the grid to six rows
                if (outDateStyle != OutDateStyle.EndOfRow) {
                    // Example: 31 days starting on Wednesday with Monday first gives 2 leading, 2
                    // trailing days, 5 rows, so 7 extra days fill row six.
                    extraDays = (6 - ((lengthOfMonth + outDays) / 7)) * 7
                }
                y9.b_2(plusMonths, dayOfWeek, outDays + extraDays).g
            }
        }
    }
}
