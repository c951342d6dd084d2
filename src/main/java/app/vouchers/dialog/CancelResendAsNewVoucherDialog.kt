/*
 * Confirmation dialog for cancelling a voucher and resending it as new. It wires the accept button
 * to action 0, which posts a fragment result and dismisses, and the cancel button to action 1,
 * which only dismisses. It keeps no state, so restoring and setup do nothing.
 */
package app.vouchers.dialog

import android.os.Bundle
import app.base.BaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentCancelResendAsNewVoucherDialogBinding

class CancelResendAsNewVoucherDialog :
    BaseDialogFragment<FragmentCancelResendAsNewVoucherDialogBinding>(CancelResendAsNewVoucherBindingInflater.INFLATE) {
    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            btnAccept.setOnClickListener(CancelResendVoucherClickListener(this@CancelResendAsNewVoucherDialog, 0))
            btnCancel.setOnClickListener(
                CancelResendVoucherClickListener(this@CancelResendAsNewVoucherDialog, 1)
            )
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {

    }

    override fun onResume() {
        super.onResume()
        // Running this in onResume reapplies the background each time the dialog returns to the
        // foreground.
        applyCustomBackground(isCancelable = false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
    }
}
