/*
 * Result handler for the expense summary screen, chosen by caseIndex. Case 0 shows or hides the
 * loading overlay from a nullable Boolean. Any other case takes the created Expense and navigates
 * to the confirmation screen, passing its id and code.
 */
package app.dornevan

import android.os.Bundle
import notebook.expense.loading.ConfirmExpenseIds
import app.support2.setVisibilityFromBoolean
import tls.NavigationHelper
import pe.quadeto.gestiona.common.model.Expense
import pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseFragment

class SummaryExpenseResultHandler(
  private val fragment: SummaryNotebookExpenseFragment,
  private val caseIndex: Int
) : (Any?) -> Unit {
  override fun invoke(param: Any?) {
    when (caseIndex) {
      0 -> {
        val it = param as Boolean?
        fragment.binding.clLoading.setVisibilityFromBoolean(it)
      }
      else -> {
        val it = param as Expense
        val bundle = Bundle()
        bundle.putString("BUNDLE_EXPENSE_ID", it.id)
        // A null code is sent as an empty string, so the destination always finds a string under
        // this key.
        bundle.putString("BUNDLE_EXPENSE_CODE", it.code ?: "")
        NavigationHelper.navController(fragment).navigate(
            ConfirmExpenseIds.action_summaryNotebookExpenseFragment_to_confirmNotebookExpenseFragment,
            bundle, null)
      }
    }
  }
}
