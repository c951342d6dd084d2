/*
 * Handles both clicks on the detail screen, chosen by type. Type 0 navigates back, and any other
 * value opens the delete confirmation dialog unless operations are blocked.
 */
package app.expenses.detail

import android.view.View
import expense.delete.dialog.DeleteExpenseDialogFragment
import pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseFragment

class DetailExpenseClickListener(private val fragment: DetailNotebookExpenseFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> fragment.run { navigateBackOrDashboard() }
            else -> {
                if (!fragment.isSomeOperationsAreBlocked) {
                    fragment.run { viewModel.fbaDeleteExpenseBtnClick(expenseId) }
                    fragment.run {
                        // Any dialog already shown is dismissed before it is replaced, so repeated
                        // taps leave a single dialog; the view model's click hook runs first.
                        clientHelper?.dismiss()
                        clientHelper = DeleteExpenseDialogFragment()
                        clientHelper?.show(parentFragmentManager, DeleteExpenseDialogFragment::class.simpleName.toString())
                    }
                }
            }
        }
    }
}
