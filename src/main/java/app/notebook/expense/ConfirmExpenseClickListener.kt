/*
 * Click listener for the expense confirmation screen. Both branches call finishActivity, so the
 * kind code has no effect.
 */
package app.notebook.expense

import android.view.View
import pe.quadeto.gestiona.notebook_expenses.creation.confirm.ConfirmNotebookExpenseFragment

class ConfirmExpenseClickListener(private val fragment: ConfirmNotebookExpenseFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0       -> fragment.finishActivity()
            else    -> fragment.finishActivity()
        }
    }
}
