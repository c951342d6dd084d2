/*
 * Ends the hosting activity with a cancelled result whose intent carries a message under
 * "BUNDLE_MESSAGE_VALUE"; a null or blank message falls back to the generic try-again string
 * resource.
 */
package app.expenses.detail

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseFragment

class DeleteFailureFinisher(private val fragment: DetailNotebookExpenseFragment) : Function1<String?, Unit> {
    override fun invoke(msg: String?) {
        val fmt = if (msg == null || msg.isBlank()) fragment.resources.getString(
            R.string.txt_error_message_try_again) else msg
        Intent().apply {
            putExtra("BUNDLE_MESSAGE_VALUE", fmt)
            fragment.run { activity?.setResult(Activity.RESULT_CANCELED, this@apply) }
        }
        fragment.activity?.finish()
    }
}
