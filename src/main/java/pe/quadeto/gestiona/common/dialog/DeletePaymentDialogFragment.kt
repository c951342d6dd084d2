/*
 * Asks the user to confirm removing a payment from a voucher, and names the voucher type in
 * lowercase in the title. The type arrives in the arguments bundle under BUNDLE_VOUCHER_TYPE.
 * onSaveInstanceState saves it under the same key and onRestoreView reads it back, so the title is
 * rebuilt when the dialog is recreated. Only the delete button reports back, with an empty bundle
 * under BUNDLE_DELETE_PAYMENT_OK.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import results.FragmentResults
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentDeletePaymentDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class DeletePaymentDialogFragment : GlobalBaseDialogFragment<FragmentDeletePaymentDialogBinding>(
    FragmentDeletePaymentDialogBinding::inflate
) {

    // region Local properties

    private var voucherType = ""

    // endregion

    // region View lifecycle

    override fun setupView(bundle: Bundle?) {
        // With no arguments bundle, voucherType stays empty and the title keeps the text set by
        // the layout.
        bundle ?: return

        // A missing key gives an empty string rather than null, so the lowercase call below is
        // always safe; for example, "Factura" shows as "factura".
        voucherType = bundle.getString("BUNDLE_VOUCHER_TYPE", "")
        binding.tvTitle.text = resources.getString(R.string.txt_do_you_want_to_remove_the_quote_from_the_voucher, voucherType.lowercase())
    }

    override fun initView(bundle: Bundle?) {
        ui()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        voucherType = savedInstanceState.getString("BUNDLE_VOUCHER_TYPE", "")
        binding.tvTitle.text = resources.getString(R.string.txt_do_you_want_to_remove_the_quote_from_the_voucher, voucherType.lowercase())
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground(isCancelable = false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_VOUCHER_TYPE", voucherType)
    }

    // endregion

    // region Utility functions

    private fun ui() = with(binding) {
        btnDelete.setOnClickListener {
            FragmentResults.sendResult(Bundle(), this@DeletePaymentDialogFragment, "BUNDLE_DELETE_PAYMENT_OK")
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    // endregion

}
