/*
 * Shows a free-plan change confirmation with no arguments or saved state to restore. initView
 * wires both clickable views to ConfirmChangePlanFreeClickListener with indexes 0 and 1, and
 * onResume reapplies the custom background as not cancelable each time.
 */
package app.subscription.dialog

import android.os.Bundle
import app.ui.binding.ButtonImageRowBinding
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class ConfirmChangePlanFreeDialogFragment : GlobalBaseDialogFragment<ButtonImageRowBinding>(ConfirmChangePlanFreeDialogInflater) {

    override fun initView(bundle: Bundle?) {
        binding.image.setOnClickListener(ConfirmChangePlanFreeClickListener(this, 0))
        binding.button.setOnClickListener(ConfirmChangePlanFreeClickListener(this, 1))
    }

    override fun onRestoreView(bundle: Bundle) {}

    override fun setupView(bundle: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        this.applyCustomBackground(isCancelable = false)
    }

}
