package pe.quadeto.gestiona.notebook_expenses.creation.summary

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.Expense

/**
 * The navigation actions of summaryNotebookExpenseFragment in nav_graph_notebook_expense. The
 * confirm screen reads the registered expense's id and code (a null code is sent empty).
 */
class SummaryNotebookExpenseFragmentDirections private constructor() {
    companion object {
        fun actionCheckoutExpenseFragmentToEndExpenseRecordFragment(expense: Expense): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.action_summaryNotebookExpenseFragment_to_confirmNotebookExpenseFragment
            override val arguments: Bundle = bundleOf(
                "BUNDLE_EXPENSE_ID" to expense.id,
                "BUNDLE_EXPENSE_CODE" to (expense.code ?: "")
            )
        }
    }
}
