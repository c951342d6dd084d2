/*
 * Handles two item callbacks, chosen by kind. Kind 0 opens the product detail screen for the
 * tapped cart line, passing the cart bundle plus that line and marking it not editable. Any other
 * kind ignores both arguments and asks the view model to delete the voucher and exit. Every path
 * returns Unit.
 */
package app.valvobex.convertToVoucher

import app.calrato.ExtrasIntentInitializer as IntentExtrasInitializer
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherFragment

class ConvertRegisterItemActionHandler(private val fragment: ConvertRegisterToVoucherFragment, private val kind: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        if (kind != 0) {
            fragment.viewModel.deleteVoucherSelmeToAndExit()
            return Unit
        } else {
            val order = p1 as OrderProductCart
            (p2 as Int)
            val bundle = fragment.createCartBundle()
            bundle.putParcelable("BUNDLE_ORDER_PRODUCT_CART", order)
            bundle.putBoolean("BUNDLE_IS_ORDER_PRODUCT_EDITABLE", false)
            fragment.navigateToActivity("pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity", false, false, false, true, true, null, IntentExtrasInitializer(8, bundle))
            return Unit
        }
    }
}
