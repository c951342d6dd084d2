/*
 * Confirms deleting the invoicing voucher cart. Delete hands an empty Bundle to
 * FragmentResults.setResult under BUNDLE_DELETE_CART_OK and then dismisses. Cancel dismisses
 * without setting a result, and that absence is the only sign of refusal. Static forms in the
 * companion delegate to the same private handlers.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import fragmentresult.FragmentResults
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentDeleteInvoicingVoucherCartDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class DeleteInvoicingVoucherCartDialogFragment: GlobalBaseDialogFragment<FragmentDeleteInvoicingVoucherCartDialogBinding>(
    FragmentDeleteInvoicingVoucherCartDialogBinding::inflate
) {

    override fun initView(savedInstanceState: Bundle?) {

        setupClickListeners()
    }

    override fun setupView(savedInstanceState: Bundle?) {}

    override fun onResume() {
        super.onResume()
        // Uses the default background options, applied again on every resume because the call
        // follows super.onResume().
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
        // Shares BUNDLE_DELETE_CART_OK with the quote and notebook delete dialogs, and the result
        // is set before dismiss() closes the dialog.
        FragmentResults.setResult(Bundle(), this, "BUNDLE_DELETE_CART_OK")
        dismiss()
    }

    private fun onCancelClicked() {
        dismiss()
    }

    companion object {
        // The static forms that DeleteInvoicingVoucherCartClickListener calls, one per button.
        @JvmStatic
        fun onDeleteClicked(fragment: DeleteInvoicingVoucherCartDialogFragment, view: android.view.View?) = fragment.onDeleteClicked()
        @JvmStatic
        fun onCancelClicked(fragment: DeleteInvoicingVoucherCartDialogFragment, view: android.view.View?) = fragment.onCancelClicked()
    }
}
