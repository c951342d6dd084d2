/*
 * Builds two callbacks for the delivery filter activity. One resets the date box and stores the
 * adapter's items as the selected filters. The second opens a new calendar range dialog.
 */
package app.invoicing.filter

import android.os.Bundle
import android.view.View

import functional.transform

import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterActivity

/**
 * The Int argument is ignored, and the adapter items are assigned directly to selectedFilters.
 */
fun twenty(activity: InvoicingDeliveryFilterActivity): (Int) -> Unit = {
    activity.binding.boxView.resetBox()
    activity.selectedFilters = activity.rvGenericTypeFilterAdapter.items
}

/**
 * Any open dialog is dismissed before a new one is created, so dialogs never stack. The bundle is
 * attached only when both dates are positive, so a zero start or end opens the dialog with no
 * preset range.
 */
fun twentyone(activity: InvoicingDeliveryFilterActivity): (View) -> Unit = {
    val bundle: Bundle = transform(activity.binding.boxView)
    bundle.putLong("BUNDLE_CALENDAR_START", activity.startDate)
    bundle.putLong("BUNDLE_CALENDAR_END", activity.endDate)
    activity.calendarRangeDialog?.dismiss()
    val dialog = CalendarRangeDialogFragment()
    activity.calendarRangeDialog = dialog
    if (activity.startDate > 0L && activity.endDate > 0L)
        dialog.arguments = bundle

    activity.calendarRangeDialog?.show(activity.supportFragmentManager,
            CalendarRangeDialogFragment::class.simpleName.toString())
}
