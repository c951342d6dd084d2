/*
 * Shows a fixed confirmation dialog with no arguments or saved state, so setupView and
 * onRestoreView do nothing. Both clickable views get a PaymentHistoryClickListener, which posts
 * the same payment-history result for either index and dismisses.
 */
package app.subscription.dialog

import android.os.Bundle
import app.ui.binding.ButtonImageBinding
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class ConfirmChangePlanDialogFragment : GlobalBaseDialogFragment<ButtonImageBinding>(ConfirmChangePlanDialogInflater) {

    override fun initView(bundle: Bundle?) {
        binding.image.setOnClickListener(PaymentHistoryClickListener(this, 0))
        binding.button.setOnClickListener(PaymentHistoryClickListener(this, 1))
    }

    override fun onRestoreView(bundle: Bundle) {}

    override fun setupView(bundle: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        this.applyCustomBackground(isCancelable = false)
    }

}
