/*
 * Last dialog of the resend-voucher flow. Continue posts BUNDLE_CREATE_VOUCHER as the
 * BUNDLE_OPTION value under key BUNDLE_RESEND_VOUCHER_STEP_THREE_OK and then dismisses, while the
 * close icon dismisses without sending any result.
 */
package app.vouchers.dialog

import android.os.Bundle
import app.base.BaseDialogFragment
import app.results.FragmentResults
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentResendVoucherStepThreeDialogBinding

class ResendVoucherStepThreeFragment :  BaseDialogFragment<FragmentResendVoucherStepThreeDialogBinding>(StepThreeBindingInflater) {

    override fun initView( savedInstanceState: Bundle?) {
        binding.ivClose.setSafeOnClickListener {
            dismiss()
        }

        binding.btnContinue.setSafeOnClickListener {
            val bundle = Bundle().apply {
                putString("BUNDLE_OPTION", "BUNDLE_CREATE_VOUCHER")
            }
            FragmentResults.sendResult(
                bundle,
                this,
                "BUNDLE_RESEND_VOUCHER_STEP_THREE_OK"
            )
            dismiss()
        }
    }

    /**
     * The dialog holds no state and saves nothing, so the restore and setup hooks have nothing to
     * do.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {}

    /**
     * The background is applied again on every resume, as in the other step dialogs.
     */
    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    override fun setupView(savedInstanceState: Bundle?) {}

}
