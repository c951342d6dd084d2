/*
 * Handles a Boolean result for the expense summary screen. On true it returns RESULT_OK to the
 * host activity with a confirmation message under BUNDLE_MESSAGE_VALUE and closes it; on false it
 * does nothing.
 */
package app.dornevan

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseFragment

class SummaryExpenseBoolHandler(
  private val fragment: SummaryNotebookExpenseFragment
) : (Any?) -> Unit {
  override fun invoke(param: Any?) {
    // A null or non-Boolean value throws ClassCastException here.
    val it = param as Boolean
    if (it) {
      val message = fragment.getString(R.string.txt_check_the_expense_in_the_expense_list)
      val expenseDataIntent = Intent().apply {
        putExtra("BUNDLE_MESSAGE_VALUE", message)
      }
      fragment.activity?.setResult(Activity.RESULT_OK, expenseDataIntent)
      fragment.activity?.finish()
    }
  }
}
