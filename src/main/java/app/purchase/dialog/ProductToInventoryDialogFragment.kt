/*
 * Shows the product-to-inventory question as a dialog whose binding comes from
 * ProductToInventoryDialogInflater and whose three clickable views each get an
 * InventoryDialogClickListener.
 */
package app.purchase.dialog

import android.os.Bundle

import app.base.BaseDialogFragment
import app.databinding2.FragmentProductToInventoryDialogBinding

import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class ProductToInventoryDialogFragment :
    BaseDialogFragment<FragmentProductToInventoryDialogBinding>(ProductToInventoryDialogInflater) {

    override fun setupView(savedInstanceState: Bundle?) {}
    override fun onRestoreView(savedInstanceState: Bundle) {}

    override fun onResume() {
        super.onResume()
        applyCustomBackground(isFullScreen = false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Close uses type 0 and only dismisses; the no button passes 2, which falls into the
        // listener's else branch and answers no.
        binding.ivClose.setOnClickListener(InventoryDialogClickListener(this, 0))
        binding.btnYesContinue.setOnClickListener(InventoryDialogClickListener(this, 1))
        binding.btnNot.setOnClickListener(InventoryDialogClickListener(this, 2))
    }
}
