/*
 * Acts on a click in the delete-expense dialog according to the action code it was built with.
 * Code 1 sets the result "BUNDLE_DELETE_EXPENSE_OK" with an empty bundle, and every code then
 * dismisses the dialog.
 */
package expense.delete.dialog

import android.os.Bundle
import android.view.View
import results.FragmentResults

// 0: close icon, 1: confirm deletion, else: cancel
class DialogClickListener(
  private val dialog: DeleteExpenseDialogFragment,
  private val action: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      0 -> {
        dialog.dismiss()
      }
      1 -> {
        // The result is set before dismissing, so a listener for this key learns the user
        // confirmed.
        FragmentResults.setFragmentResult(Bundle(), dialog, "BUNDLE_DELETE_EXPENSE_OK")
        dialog.dismiss()
      }
      else -> {
        dialog.dismiss()
      }
    }
  }
}
