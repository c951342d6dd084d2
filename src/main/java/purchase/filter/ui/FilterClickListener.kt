/*
 * Handles clicks on the filter screen, using an integer code to choose whether to cancel, clear
 * the date range, return the current filter, or both clear and return.
 */
package purchase.filter.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterActivity

class FilterClickListener(
    private val activity: GarvoNexFilterActivity,
    private val action: Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
            // Code 1 clears the date text and both calendar bounds, shows the empty text, and then
            // returns the filter; unknown codes do the same without returning.
            1 -> {
                activity.dateText = ""
                activity.calendarStart = 0
                activity.calendarEnd = 0
                activity.binding.dateInput.setText(activity.dateText)
                activity.returnFilterResult()
            }
            2 -> activity.returnFilterResult()
            else -> {
                activity.dateText = ""
                activity.calendarStart = 0
                activity.calendarEnd = 0
                activity.binding.dateInput.setText(activity.dateText)
            }
        }
    }
}
