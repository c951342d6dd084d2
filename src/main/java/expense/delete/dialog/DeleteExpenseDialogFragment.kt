/*
 * Confirmation dialog for deleting an expense, inflated through DeleteExpenseBindingInflater.
 * initView wires the close icon, Yes button and No button to DialogClickListener with codes 0, 1
 * and 2. Every click dismisses the dialog, and only Yes posts a fragment result first.
 */
package expense.delete.dialog

import android.os.Bundle
import app.base.BaseDialogFragment
import notebook.expense.loading.FragmentDeleteNotebookExpenseBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class DeleteExpenseDialogFragment : BaseDialogFragment<FragmentDeleteNotebookExpenseBinding>(DeleteExpenseBindingInflater) {

  override fun setupView(savedInstanceState: Bundle?) {
  }

  override fun initView(savedInstanceState: Bundle?) {
    // The base class holds the binding under a general type, so it is cast to reach the dialog's
    // views.
    val bindingDelete = binding as FragmentDeleteNotebookExpenseBinding
    bindingDelete.ivClose.setOnClickListener(DialogClickListener(this, 0))
    bindingDelete.btnYes.setOnClickListener(DialogClickListener(this, 1))
    bindingDelete.btnNo.setOnClickListener(DialogClickListener(this, 2))
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the custom background is applied again each time the dialog comes
    // back.
    applyCustomBackground()
  }

  override fun onRestoreView(savedInstanceState: Bundle) {
  }
}
