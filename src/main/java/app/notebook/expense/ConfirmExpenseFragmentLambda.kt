/*
 * For kind 0, returns the fragment itself. Any other kind calls finishActivity and returns Unit.
 */
package app.notebook.expense

import pe.quadeto.gestiona.notebook_expenses.creation.confirm.ConfirmNotebookExpenseFragment

class ConfirmExpenseFragmentLambda(private val fragment: ConfirmNotebookExpenseFragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0       -> fragment
            else    -> {
                fragment.finishActivity()
                Unit
            }
        }
}
