/*
 * Handles clicks on the indicator filter screen; actionType, chosen at construction, decides the
 * action. It edits the activity's date text and range fields, asks the activity to return the
 * filter, or opens a date range dialog seeded from the current state.
 */
package ixvolor

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.invoicing_indicators.filter.IxvoLorActivity
import app.di.BundleUtils

class FilterClickListener(
    private val activity: IxvoLorActivity,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 closes, 1 clears the date and applies, 2 applies, 3 clears the date, else opens the date picker
        when (actionType) {
            0 -> {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
            1 -> {
                activity.dateText = ""
                // An end of 0 counts as unset, because the picker branch preselects a range only
                // when both ends are above 0.
                activity.calendarStart = 0L
                activity.calendarEnd = 0L
                // The box is updated to the empty text before returnFilter runs with the cleared
                // fields.
                activity.binding.cbgDate.setText(activity.dateText)
                activity.returnFilter()
            }
            2 -> activity.returnFilter()
            3 -> {
                activity.dateText = ""
                activity.calendarStart = 0L
                activity.calendarEnd = 0L
                activity.binding.cbgDate.setText(activity.dateText)
            }
            else -> {
                // The bundle starts from the box's current text, then gets both range ends under
                // fixed keys.
                val bundle = BundleUtils.putText(activity.binding.cbgDate)
                bundle.putLong("BUNDLE_CALENDAR_START", activity.calendarStart)
                bundle.putLong("BUNDLE_CALENDAR_END", activity.calendarEnd)

                // Any open dialog is dismissed and replaced, so repeated clicks leave one dialog.
                activity.calendarDialog?.dismiss()
                activity.calendarDialog = CalendarRangeDialogFragment()
                // Only preselect a range when both ends are set
                if (activity.calendarStart > 0L && activity.calendarEnd > 0L) {
                    // For example, a start that is set with an end of 0 opens the dialog with no
                    // arguments, so nothing is preselected.
                    activity.calendarDialog?.arguments = bundle
                }

                // The fragment manager tag is the dialog class's simple name.
                activity.calendarDialog?.show(
                    activity.supportFragmentManager,
                    CalendarRangeDialogFragment::class.simpleName.toString()
                )
            }
        }
    }
}
