/*
 * Dispatches clicks on the filter activity by a numeric code: 0 cancels and closes, 1 clears the
 * date range then finishes with the filter result, 2 finishes with the result as it stands, 3
 * clears the range and stays open, and any other code opens a calendar range dialog. Clearing
 * empties dateText, sets both millis to zero and updates the date box.
 */
package zenderex

import android.app.Activity
import android.content.Intent
import android.view.View
import app.di.BundleUtils
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexActivity

class FilterClickListener(private val activity: ZendeRexActivity, private val identify: Int) : View.OnClickListener{
    override fun onClick(view: View) {
        when (identify){
            0 -> {activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
            1 -> {activity.dateText = ""
                activity.calendarStartMillis = 0
                activity.calendarEndMillis = 0
                activity.binding.cbgDate.setText(activity.dateText)
                activity.finishWithFilterResult()
            }
            2 -> activity.finishWithFilterResult()
            3 -> {activity.dateText = ""
                activity.calendarStartMillis = 0
                activity.calendarEndMillis = 0
                activity.binding.cbgDate.setText(activity.dateText)
            }
            else -> {
                val bundle = BundleUtils.createBundle(activity.binding.cbgDate)
                bundle.putLong("BUNDLE_CALENDAR_START", activity.calendarStartMillis)
                bundle.putLong("BUNDLE_CALENDAR_END", activity.calendarEndMillis)
                // The earlier dialog is dismissed before the field is overwritten, so it is not
                // left showing once replaced.
                activity.calendarRangeDialog?.dismiss()
                val dialog = CalendarRangeDialogFragment()
                activity.calendarRangeDialog = dialog
                // Only preselect a range when both ends are set
                if (activity.calendarStartMillis > 0 && activity.calendarEndMillis > 0) {
                    // With both millis at zero, as after clearing, the dialog gets no arguments.
                    dialog.arguments = bundle
                }
                activity.calendarRangeDialog?.show(
                    activity.supportFragmentManager,
                    dialog::class.java.simpleName
                )
            }
        }
    }
}
