/*
 * Runs one of three actions for the vouchers filter screen, chosen by the type given at
 * construction; the incoming value is ignored.
 */
package app.bundle

import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterActivity
import app.di.BundleUtils

class VouchersFilterCallback(private val activity: VouchersFilterActivity, private val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            // Type 0 clears the date box and takes the status adapter's current items as the
            // selected statuses; type 1 does the same for voucher types.
            0 -> {
                activity.binding.cbgDate.resetBox()
                activity.selectedVoucherStatus = activity.rvVoucherStatusFilterAdapter.items
            }

            1 -> {
                activity.binding.cbgDate.resetBox()
                activity.selectedVoucherTypes = activity.rvVoucherTypesFilterAdapter.items
            }

            else -> {
                val bundle = BundleUtils.createBundle(activity.binding.cbgDate)
                bundle.putLong("BUNDLE_CALENDAR_START", activity.calendarStartMillis)
                bundle.putLong("BUNDLE_CALENDAR_END", activity.calendarEndMillis)
                // Any open range dialog is dismissed before a new one replaces it, so the activity
                // keeps only one.
                activity.calendarRangeDialog?.dismiss()
                activity.calendarRangeDialog = CalendarRangeDialogFragment()

                activity.calendarRangeDialog?.apply {
                    // The stored start and end are passed only when both are above zero; otherwise
                    // the dialog opens without arguments.
                    if (activity.calendarStartMillis > 0 && activity.calendarEndMillis > 0) {
                        arguments = bundle
                    }
                    show(
                        activity.supportFragmentManager,
                        CalendarRangeDialogFragment::class.simpleName.toString()
                    )
                }
            }
        }
    }
}
