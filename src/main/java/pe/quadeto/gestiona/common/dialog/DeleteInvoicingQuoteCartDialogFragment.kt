/*
 * Asks the user to confirm deleting the invoicing quote cart. Delete passes an empty Bundle to
 * FragmentResults.setResult under BUNDLE_DELETE_CART_OK and then dismisses. Cancel only dismisses.
 * The companion's static forms forward to the same private handlers and ignore their view
 * argument.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import fragmentresult.FragmentResults
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentDeleteInvoicingQuoteCartDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class DeleteInvoicingQuoteCartDialogFragment: GlobalBaseDialogFragment<FragmentDeleteInvoicingQuoteCartDialogBinding>(
    FragmentDeleteInvoicingQuoteCartDialogBinding::inflate
) {

    override fun initView(savedInstanceState: Bundle?) {

        setupClickListeners()
    }

    override fun setupView(savedInstanceState: Bundle?) {}

    override fun onResume() {
        super.onResume()
        // Uses the default of applyCustomBackground, whereas the cancel-conversion dialog passes
        // isCancelable = false.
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
        // The voucher and notebook delete dialogs in this package use the same key string, so the
        // key alone does not show which cart was confirmed.
        FragmentResults.setResult(Bundle(), this, "BUNDLE_DELETE_CART_OK")
        dismiss()
    }

    private fun onCancelClicked() {
        dismiss()
    }

    companion object {
        // The static forms that DeleteInvoicingQuoteCartClickListener calls, one per button.
        @JvmStatic
        fun onDeleteClicked(fragment: DeleteInvoicingQuoteCartDialogFragment, view: android.view.View?) = fragment.onDeleteClicked()
        @JvmStatic
        fun onCancelClicked(fragment: DeleteInvoicingQuoteCartDialogFragment, view: android.view.View?) = fragment.onCancelClicked()
    }
}
