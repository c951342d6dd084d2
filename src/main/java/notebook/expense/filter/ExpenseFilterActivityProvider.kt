/*
 * Acts as a zero-argument function that returns the filter activity's view-model factory, store or
 * creation extras for kind 0, 1 or 2. Any other kind cancels and closes the activity, returning
 * Unit.
 */
package notebook.expense.filter

import android.app.Activity
import android.content.Intent
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterActivity

class ExpenseFilterActivityProvider(
  val activity: NotebookExpenseFilterActivity,
  val kind: Int
) : Lambda<Any>(0), () -> Any {
  override fun invoke(): Any {
    return when (kind) {
      0 -> activity.defaultViewModelProviderFactory
      1 -> activity.viewModelStore
      2 -> activity.defaultViewModelCreationExtras
      else -> {
        // An empty Intent goes with the cancel result before finish, so the screen closes with no
        // filter data.
        activity.setResult(Activity.RESULT_CANCELED, Intent())
        activity.finish()
        Unit
      }
    }
  }
}
