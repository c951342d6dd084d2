/*
 * Confirms cancelling a conversion to a voucher. Accept passes an empty Bundle to
 * FragmentResults.setResult under BUNDLE_CANCEL_CONVERSION_TO_VOUCHER_OK and then dismisses.
 * Cancel only dismisses, so having no result is what marks a refusal. The companion's static forms
 * forward to the same private handlers.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import fragmentresult.FragmentResults
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentCancelConversionToVoucherDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class CancelConversionToVoucherDialogFragment: GlobalBaseDialogFragment<FragmentCancelConversionToVoucherDialogBinding>(
    FragmentCancelConversionToVoucherDialogBinding::inflate
) {

    override fun initView(savedInstanceState: Bundle?) {

        setupClickListeners()
    }

    override fun setupView(savedInstanceState: Bundle?) {}

    override fun onResume() {
        super.onResume()
        // Called with isCancelable = false, where the delete dialogs use the default; since it
        // sits in onResume, it is applied again on each resume.
        applyCustomBackground(isCancelable = false)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {}

    private fun setupClickListeners() {
        binding.btnAccept.apply {
            setOnClickListener { onAcceptClicked() }
        }
        binding.btnCancel.apply {
            setOnClickListener { onCancelClicked() }
        }
    }

    private fun onAcceptClicked() {
        // The key alone marks acceptance, and it is set before dismiss() closes the dialog.
        FragmentResults.setResult(Bundle(), this, "BUNDLE_CANCEL_CONVERSION_TO_VOUCHER_OK")
        dismiss()
    }

    private fun onCancelClicked() {
        dismiss()
    }

    companion object {
        // The static forms that CancelConversionToVoucherClickListener calls, one per button.
        @JvmStatic
        fun onAcceptClicked(fragment: CancelConversionToVoucherDialogFragment, view: android.view.View?) = fragment.onAcceptClicked()
        /**
         * Both static forms ignore the view argument and delegate to the matching private handler.
         */
        @JvmStatic
        fun onCancelClicked(fragment: CancelConversionToVoucherDialogFragment, view: android.view.View?) = fragment.onCancelClicked()
    }
}
