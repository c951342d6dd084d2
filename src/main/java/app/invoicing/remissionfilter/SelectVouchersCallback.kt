/*
 * Handles two voucher-filter callbacks, picked by type and ignoring the passed value. Type 0
 * resets the date box and reloads vouchers from the adapter's items, and any other type opens a
 * calendar range dialog.
 */
package app.invoicing.remissionfilter

import app.di.BundleUtils
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterActivity

class SelectVouchersCallback (private val activity: SelectVouchersFilterActivity, private val type: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                activity.binding.cbgDate.resetBox()
                activity.vouchers = activity.rvGenericTypeFilterAdapter.getItems()
            }
            else -> {
                val args = BundleUtils.newBundle(activity.binding.cbgDate)

                args.putLong("BUNDLE_CALENDAR_START", activity.calendarStart)
                args.putLong("BUNDLE_CALENDAR_END", activity.calendarEnd)

                // Closes a dialog that is still showing, so only the new one stays open.
                activity.calendarDialog?.dismiss()

                activity.calendarDialog = CalendarRangeDialogFragment()

                // The saved range is passed only when both bounds are positive; with start 0 the
                // dialog opens with no arguments.
                if (activity.calendarStart > 0 && activity.calendarEnd > 0) {
                    activity.calendarDialog?.arguments = args
                }

                activity.calendarDialog?.show(activity.supportFragmentManager,
                    CalendarRangeDialogFragment::class.simpleName.toString())
            }
        }
    }

}
