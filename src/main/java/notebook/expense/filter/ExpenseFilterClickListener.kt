/*
 * Handles clicks on the expense filter screen, with the action code picking the effect. Code 1
 * clears the date range and returns the filter, 2 returns it unchanged, 0 cancels and closes, and
 * any other code only clears the date.
 */
package notebook.expense.filter

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterActivity

class ExpenseFilterClickListener(
  val activity: NotebookExpenseFilterActivity,
  val action: Int
): View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      1 -> {
        activity.dateText = ""
        // Both range ends are reset to 0 along with the text, before returnFilterResult runs.
        activity.calendarStartMillis = 0
        activity.calendarEndMillis = 0
        // Pushes the now empty text into the date box so the view matches the cleared fields.
        activity.binding.cbgDate.setText(activity.dateText)
        activity.returnFilterResult()
      }
      2 -> {
        activity.returnFilterResult()
      }
      0 -> {
        activity.setResult(Activity.RESULT_CANCELED, Intent())
        activity.finish()
      }
      else -> {
        // Clears the date filter without returning a result
        activity.dateText = ""
        activity.calendarStartMillis = 0
        activity.calendarEndMillis = 0
        activity.binding.cbgDate.setText(activity.dateText)
      }
    }
  }
}
