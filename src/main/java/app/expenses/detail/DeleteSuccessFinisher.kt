/*
 * Ends the hosting activity with RESULT_OK and an intent holding the message under
 * "BUNDLE_MESSAGE_VALUE". A null or blank message becomes the expense-eliminated string resource.
 * With no activity attached, nothing is set or finished.
 */
package app.expenses.detail

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseFragment

class DeleteSuccessFinisher(private val fragment: DetailNotebookExpenseFragment) : Function1<String?, Unit> {
    override fun invoke(msg: String?) {
        val fmt = if (msg == null || msg.isBlank()) fragment.resources.getString(
            R.string.txt_expense_eliminated) else msg
        Intent().apply {
            putExtra("BUNDLE_MESSAGE_VALUE", fmt)
            fragment.run { activity?.setResult(Activity.RESULT_OK, this@apply) }
        }
        fragment.activity?.finish()
    }
}
