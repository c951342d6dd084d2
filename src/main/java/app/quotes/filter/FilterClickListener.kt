/*
 * Handles clicks on the filter screen, with action choosing the effect. 0 cancels and closes the
 * screen, 1 clears the date range and returns the filter, 2 returns the current filter, and any
 * other value only clears the date range.
 */
package app.quotes.filter

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterActivity

class FilterClickListener(
    private val activity: TelneRelFilterActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
                return
            }
            1 -> {
                // Clearing empties dateText, zeroes both calendar bounds and shows the empty text
                // in cbgDate before returnFilterResult runs.
                activity.dateText = ""
                activity.calendarStart = 0L
                activity.calendarEnd = 0L
                activity.binding.cbgDate.setText(activity.dateText)
                activity.returnFilterResult()
                return
            }
            2 -> {
                activity.returnFilterResult()
                return
            }
            else -> {
                activity.dateText = ""
                activity.calendarStart = 0L
                activity.calendarEnd = 0L
                activity.binding.cbgDate.setText(activity.dateText)
            }
        }
    }
}
