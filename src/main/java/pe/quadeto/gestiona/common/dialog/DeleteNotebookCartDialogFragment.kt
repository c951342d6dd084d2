/*
 * Confirms deleting the notebook cart with the same two-button flow as the invoicing delete
 * dialogs. Delete passes an empty Bundle under BUNDLE_DELETE_CART_OK to FragmentResults.setResult
 * and dismisses, while Cancel just dismisses. The companion exposes static forms that forward to
 * the private handlers.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import fragmentresult.FragmentResults
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentDeleteNotebookCartDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class DeleteNotebookCartDialogFragment: GlobalBaseDialogFragment<FragmentDeleteNotebookCartDialogBinding>(
        FragmentDeleteNotebookCartDialogBinding::inflate
) {

    override fun initView(savedInstanceState: Bundle?) {
        setupClickListeners()
    }

    override fun setupView(savedInstanceState: Bundle?) {}

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {}

    private fun setupClickListeners() {
        binding.btnDelete.apply {
            setOnClickListener { onDeleteClicked() }
        }
        binding.btnCancel.apply {
            setOnClickListener { onCancelClicked() }
        }
    }

    private fun onDeleteClicked() {
        // The empty Bundle carries no data, so only the key, which the other delete-cart dialogs
        // share, marks the confirmation.
        FragmentResults.setResult(Bundle(), this, "BUNDLE_DELETE_CART_OK")
        dismiss()
    }

    private fun onCancelClicked() {
        dismiss()
    }

    companion object {
        // The static forms that DeleteNotebookCartClickListener calls, one per button.
        @JvmStatic
        fun onDeleteClicked(fragment: DeleteNotebookCartDialogFragment, view: android.view.View?) = fragment.onDeleteClicked()
        /**
         * Like the form above it, this one ignores view and calls the instance handler.
         */
        @JvmStatic
        fun onCancelClicked(fragment: DeleteNotebookCartDialogFragment, view: android.view.View?) = fragment.onCancelClicked()
    }
}
