/*
 * Handles the filter screen's clicks, picking the behaviour from an action code fixed at
 * construction. The cancel branch closes the activity with RESULT_CANCELED. The other branches
 * reset the activity's shared date state (dateText, calendarStart, calendarEnd) and the date box
 * text, or call returnFilterResult, or both.
 */
package app.creditnote.filter

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportsFilterActivity

class ZendeRexClickListener (
    private val activity: CreditNoteReportsFilterActivity,
    private val action: Int
) :
    View.OnClickListener {
    // action 0: close as cancelled, 1: clear and apply, 2: apply, otherwise: clear only
    override fun onClick(v: View) {
        with(activity) {
            when (action) {
                0 -> {
                    setResult(Activity.RESULT_CANCELED, Intent())
                    finish()
                }
                1 -> {
                    // The reset runs before returnFilterResult, so that call sees the cleared date
                    // text and zeroed bounds.
                    dateText = ""
                    calendarStart = 0
                    calendarEnd = 0
                    binding.cbgDate.setText(dateText)
                    activity.returnFilterResult()
                }
                2 -> activity.returnFilterResult()
                else -> {
                    dateText = ""
                    calendarStart = 0
                    calendarEnd = 0
                    binding.cbgDate.setText(dateText)
                }
            }
        }
    }
}
