/*
 * Handles two filter-screen actions chosen by id. Id 0 clears the date box and copies the reason
 * adapter's items into reasonTypes. Any other id opens a fresh calendar range dialog.
 */
package notebook.delivery.filter

import android.os.Bundle
import app.di.BundleUtils
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import ui.layout.bindings.ActivityInvoicingDeliveryFilterBinding
import pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterActivity

class NotebookFilterActionHandler(
    private val activity: JalbeViaFilterActivity,
    private val id: Int
) : (Any) -> Unit {


    override fun invoke(value: Any) {
        with(activity) {
            when (id) {
                0 -> {
                    (value as Number).toInt()
                    (binding as ActivityInvoicingDeliveryFilterBinding).cbgDate.resetBox()
                    reasonTypes = rvGenericTypeFilterAdapter.items
                }
                else -> {
                    // The bundle is built from the date box and then carries the current start and
                    // end millis.
                    val bundle: Bundle = BundleUtils.createBundle(
                        (binding as ActivityInvoicingDeliveryFilterBinding).cbgDate
                    ).apply {
                        putLong("BUNDLE_CALENDAR_START", calendarStartMillis)
                        putLong("BUNDLE_CALENDAR_END", calendarEndMillis)
                    }
                    // Dismissing first keeps only one dialog on screen before the field is
                    // replaced.
                    calendarDialog?.dismiss()
                    calendarDialog = CalendarRangeDialogFragment()
                    // Arguments are attached only when both bounds are positive; for example,
                    // start 0 with any end opens the dialog without them.
                    if (calendarStartMillis > 0 && calendarEndMillis > 0) {
                        calendarDialog?.arguments = bundle
                    }
                    calendarDialog?.show(
                        supportFragmentManager, CalendarRangeDialogFragment::class.simpleName.toString()
                    )
                }
            }
        }
    }
}
