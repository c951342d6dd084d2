/*
 * Shows the purchase-registration warning as a dialog built by
 * WarningRegisterPurchaseDialogInflater, wiring its close icon and register button to
 * WarningRegisterPurchaseClickListener.
 */
package app.purchase.dialog

import android.os.Bundle

import app.base.BaseDialogFragment
import app.databinding2.FragmentWarningRegisterPurchaseDialogBinding

import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class WarningRegisterPurchaseDialogFragment :
    BaseDialogFragment<FragmentWarningRegisterPurchaseDialogBinding>(WarningRegisterPurchaseDialogInflater) {

    override fun setupView(savedInstanceState: Bundle?) {}
    override fun onRestoreView(savedInstanceState: Bundle) {}

    override fun onResume() {
        super.onResume()
        // Called on every resume with the helper's default arguments, unlike the inventory dialog,
        // which passes isFullScreen = false.
        applyCustomBackground()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener(WarningRegisterPurchaseClickListener(this, 0))
        binding.btnRegisterPurchase.setOnClickListener(WarningRegisterPurchaseClickListener(this, 1))
    }
}
