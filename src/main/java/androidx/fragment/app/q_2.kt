package androidx.fragment.app

import android.os.Bundle
import android.view.View
import app.creditnote.product.CreditNoteTypeAdapter
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterActivity

/**
 * R8-merged click lambda (int selector) that R8 put in this package. Kind 2: the purchase filter's
 * date box opens the range calendar on the interval already chosen. Kind 14: a credit note's returned
 * products changed (checked, quantity): the return-per-item screen's register button follows them.
 */
class q_2(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    // Callers pass it where a one-argument callback of their own type is expected (a view, a
    // position, a product list), so it takes any value.
    override fun invoke(view: Any?) {
        when (kind) {
            2 -> {
                val activity = target as GarvoNexFilterActivity
                val bundle = Bundle()
                bundle.putLong("BUNDLE_CALENDAR_START", activity.calendarStart)
                bundle.putLong("BUNDLE_CALENDAR_END", activity.calendarEnd)
                activity.calendarDialog = CalendarRangeDialogFragment()
                // The interval is passed only when both ends are set.
                if (activity.calendarStart > 0L && activity.calendarEnd > 0L) activity.calendarDialog.arguments = bundle
                activity.calendarDialog.show(
                    activity.supportFragmentManager,
                    CalendarRangeDialogFragment::class.simpleName.toString()
                )
            }
            14 -> (target as CreditNoteTypeAdapter).onDetail(view)
        }
    }
}
