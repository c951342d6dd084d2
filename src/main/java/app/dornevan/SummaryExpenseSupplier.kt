/*
 * Zero-argument callback for the summary fragment. Case 0 returns the fragment itself; any other
 * case cancels the host activity, finishes it and returns Unit.
 */
package app.dornevan

import android.app.Activity
import extensions.setResultCode
import pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseFragment

class SummaryExpenseSupplier(
  private val fragment: SummaryNotebookExpenseFragment,
  private val caseIndex: Int
) : () -> Any? {
  override fun invoke(): Any? {
    when (caseIndex) {
      0 -> return fragment
      else -> {
        fragment.activity?.setResultCode(Activity.RESULT_CANCELED)
        fragment.activity?.finish()
        return Unit
      }
    }
  }
}
