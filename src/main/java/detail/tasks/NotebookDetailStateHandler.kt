/*
 * Turns observed screen state into UI changes according to mode: loading visibility, closing on
 * finish, or filling the form from a loaded cart line. The fill path converts stored amounts with
 * divideUnitPrecisionS2 and shows buy price every time. Sale price and discount are written only
 * once isReady is set, which happens at the end of this same path. It then picks the quantity text
 * and enables saving only when isInputInvalid reports false.
 */
package detail.tasks

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity
import views.ViewVisibility

// mode: 0 loading state, 1 finished state, otherwise the loaded cart product
class NotebookDetailStateHandler(val activity: NotebookDetailProductActivity, val mode: Int) :
    (Any?) -> Unit {

    override fun invoke(state: Any?) {
        when (mode) {
        0 -> ViewVisibility.applyVisibility(state as Boolean?, false, 1, null, activity.binding.viewLoading)
        // Only a true value closes the screen, returning RESULT_OK with an empty Intent; false
        // leaves it open.
        1 -> { if (state as Boolean) { activity.setResult(Activity.RESULT_OK, Intent()); activity.finish() } }
        else -> {
            (state as OrderProductCart).let { cart ->
            activity.bindProductInfo(cart.name, cart.inventoryProduct?.measurement, cart.inventoryProduct?.unitProduct?.name, cart.inventoryProduct?.brand?.name)

            with(activity.binding) {
                activity.orderProductCartId = cart.id
                val buy = cart.buyPrice.divideUnitPrecisionS2(); activity.buyPrice = buy; boxBuyPrice.setText(buy.formatToTwoDecimalsV3())
                // A zero sale price is never written, so the box keeps whatever the user typed.
                val sale = cart.salePrice.divideUnitPrecisionS2(); if (sale != 0.0 && activity.isReady) boxUnitPrice.setText(sale.formatToTwoDecimalsV3())
                val disc = cart.discount.divideUnitPrecisionS2(); val discText = disc.formatToTwoDecimalsV3()
                if (disc > 0.0 && activity.isReady) boxDiscount.setText(discText)

                var quant = cart.quantity.orZeroDouble()
                // A pending newQuantity wins over the stored one and is reset to 0, so it is used
                // once; stored 2 with newQuantity 5 shows 5.
                if (activity.newQuantity > 0.0) { boxQuantity.setText(activity.newQuantity.formatToTwoDecimalsV3()); boxQuantity.setEditSelection(); activity.newQuantity = 0.0 }
                else if (quant > 0.0) boxQuantity.setText(quant.formatToTwoDecimalsV3())
                else if (quant == 0.0) {
                    // With a stored quantity of zero, unlimited stock suggests 1 and non-service
                    // lines keep 0. Service lines get 1, 0 or the fractional stock, so stockTotal
                    // 0.4 shows 0.4; a negative stored quantity falls to the final 0.
                    if (activity.unlimitedStock) boxQuantity.setText(1) else if (!cart.isFromService) boxQuantity.setText(quant.formatToTwoDecimalsV3())
                    else if (activity.stockTotal >= 1.0) boxQuantity.setText(1) else if (activity.stockTotal <= 0.0) boxQuantity.setText(0) else boxQuantity.setText(activity.stockTotal.formatToTwoDecimalsV3())
                } else boxQuantity.setText(0)

                // Set after the fill, so the next loaded state may overwrite sale price and
                // discount.
                activity.isReady = true
                btnSave.isEnabled = !activity.isInputInvalid()
            }
        }
        }
        }
    }
}
