/*
 * Handles clicks on the filter screen, with the action chosen by kind: 0 cancels and closes, 1
 * clears the date range and then finishes with the filter, 2 finishes with the current filter, and
 * any other kind only clears the date range.
 */
package app.ui.filter

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.notebook_reports.filter.NotebookDocumentReportFilterActivity

class FilterClickListener(
    val activity: NotebookDocumentReportFilterActivity,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // An empty Intent goes back with the cancel result, so the caller receives no
                // filter data.
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
            1 -> {
                activity.dateText = ""
                activity.calendarStart = 0L
                activity.calendarEnd = 0L
                // Reads dateText after it was cleared, so the date box shows the empty value.
                activity.binding.cbgDate.text = activity.dateText
                activity.finishWithFilter()
            }
            2 -> activity.finishWithFilter()
            else -> {
                activity.dateText = ""
                activity.calendarStart = 0L
                activity.calendarEnd = 0L
                activity.binding.cbgDate.text = activity.dateText
            }
        }
    }
}
