/*
 * Displays the pay-subscription confirmation without reading arguments or saved state, so
 * setupView and onRestoreView are empty. initView wires the two clickable views to
 * ConfirmPaySubscriptionClickListener with indexes 0 and 1, and onResume reapplies the custom
 * background as not cancelable.
 */
package app.subscription.dialog

import android.os.Bundle
import app.ui.binding.ConfirmPaySubscriptionBinding
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class ConfirmPaySubscriptionDialogFragment : GlobalBaseDialogFragment<ConfirmPaySubscriptionBinding>(ConfirmPaySubscriptionDialogInflater) {

    override fun initView(bundle: Bundle?) {
        binding.image.setOnClickListener(ConfirmPaySubscriptionClickListener(this, 0))
        binding.button.setOnClickListener(ConfirmPaySubscriptionClickListener(this, 1))
    }

    override fun onRestoreView(bundle: Bundle) {}

    override fun setupView(bundle: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        this.applyCustomBackground(isCancelable = false)
    }

}
