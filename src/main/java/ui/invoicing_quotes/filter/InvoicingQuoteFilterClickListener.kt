/*
 * Handles clicks on the invoicing quote filter screen, with the action code fixed at construction
 * choosing what a click does to the given activity: cancel and close, clear the date range and
 * return the filters, return them as they are, or clear the range only.
 */
package ui.invoicing_quotes.filter

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.invoicing_quotes.filter.InvoicingQuoteFilterActivity

class InvoicingQuoteFilterClickListener(
    val activity: InvoicingQuoteFilterActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Close the screen without a result
            0 -> {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }

            // Clear the date range, then return the filters
            1 -> {
                // The fields are cleared before setText so the date box shows the same empty value
                // the activity now holds.
                activity.dateRangeText = ""
                activity.calendarStart = 0L
                activity.calendarEnd = 0L
                activity.binding.cbgDate.setText(activity.dateRangeText)
                activity.returnFilterResult()
            }

            2 -> activity.returnFilterResult()

            // Clear the date range only
            else -> {
                activity.dateRangeText = ""
                activity.calendarStart = 0L
                activity.calendarEnd = 0L
                activity.binding.cbgDate.setText(activity.dateRangeText)
            }
        }
    }

}
