package ui.remission_guides.filter

import app.di.BundleUtils
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterActivity

/**
 * kind 0 handles a reason selection, and any other kind opens the calendar. input is never read.
 */
class RemissionGuidesFilterCalendarHandler(
    val activity: RemissionGuidesFilterActivity,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(input: Any) {
        when (kind) {
            // A reason was selected: reset the date box and keep the current selection
            0 -> {
                activity.binding.cbgDate.resetBox()
                // selected takes all of the adapter's current items, not only the one just picked.
                activity.selected = activity.rvGenericTypeFilterAdapter.getItems()
            }

            // The date box was clicked: open the range calendar
            else -> {
                val bundle = BundleUtils.createBundle(activity.binding.cbgDate)
                // Adding the current date interval if it exists to the calendar
                bundle.putLong("BUNDLE_CALENDAR_START", activity.calendarStart)
                bundle.putLong("BUNDLE_CALENDAR_END", activity.calendarEnd)

                // Any earlier dialog is dismissed first, so only one calendar is shown at a time.
                activity.calendarDialog?.dismiss()
                activity.calendarDialog = CalendarRangeDialogFragment()

                // The bundle is attached only when both ends are above zero. Otherwise the dialog
                // gets no arguments at all, including the box data.
                if (activity.calendarStart > 0L && activity.calendarEnd > 0L) activity.calendarDialog?.arguments = bundle

                activity.calendarDialog?.show(
                    activity.supportFragmentManager,
                    CalendarRangeDialogFragment::class.simpleName.toString()
                )
            }
        }
    }
}
