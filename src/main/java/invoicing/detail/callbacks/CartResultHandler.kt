/*
 * Reacts to observed values for the product detail screen, with step choosing how the value is
 * read. Step 0 toggles the loading view, and step 1 closes the screen with RESULT_OK when the
 * value is true. Any other step treats the value as an OrderProductCart and fills the form from
 * it, passing its amounts through divideUnitPrecisionS2 before formatting. The order-line id, buy
 * price, tax selection and inputEnabled flag are written back to the activity, where the other
 * handlers read them.
 */
package invoicing.detail.callbacks

import android.app.Activity
import android.content.Intent
import app.ui.bindings2.ActivityInvoicingDetailProductBinding
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity
import views.ViewVisibility

class CartResultHandler(
    private val activity: InvoicingDetailProductActivity,
    private val step: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (step) {
            0 -> {
                // Nullable cast, so a null value reaches setVisible unchanged.
                val flag = value as Boolean?
                val binding = activity.binding as ActivityInvoicingDetailProductBinding
                ViewVisibility.setVisible(flag, false, 1, null, binding.loadingView)
            }
            1 -> {
                // Non-null cast: a null value here throws.
                val flag = value as Boolean
                if (flag) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
            else -> {
                // Any step other than 0 or 1 must deliver an OrderProductCart, or this cast
                // throws.
                val cart = value as OrderProductCart
                activity.bindProductInfo(
                    name = cart.name,
                    measurement = cart.inventoryProduct?.measurement,
                    unit = cart.inventoryProduct?.unitProduct?.name,
                    brand = cart.inventoryProduct?.brand?.name
                )
                val binding = activity.binding as ActivityInvoicingDetailProductBinding
                val discountBox = binding.cbgDiscount
                val priceBox = binding.cbgUnitPrice
                val buyPriceBox = binding.cbgBuyPrice
                activity.orderProductCartId = cart.id
                activity.buyPrice = cart.buyPrice.divideUnitPrecisionS2()
                buyPriceBox.setText(activity.buyPrice.formatToTwoDecimalsV3())
                var priceValue = cart.salePrice.divideUnitPrecisionS2()
                // A zero sale price, or inputEnabled being false, leaves the price box with
                // whatever it already holds.
                if (priceValue != 0.0 && activity.inputEnabled) {
                    priceBox.setText(priceValue.formatToTwoDecimalsV3())
                }
                var discountValue = cart.discount.divideUnitPrecisionS2()
                var discountText = discountValue.formatToTwoDecimalsV3()
                // The discount is written only when positive and while input is enabled.
                if (discountValue > 0 && activity.inputEnabled) {
                    discountBox.setText(discountText)
                }
                val quantityValue = cart.quantity.orZeroDouble()
                val quantityBox = binding.cbgQuantity
                // A pending newQuantity wins over the cart quantity and is reset to 0.0
                // afterwards, so it applies to one bind only.
                if (activity.newQuantity > 0) {
                    quantityBox.setText(activity.newQuantity.formatToTwoDecimalsV3())
                    quantityBox.setEditSelection()
                    activity.newQuantity = 0.0
                } else if (quantityValue > 0.0) {
                    quantityBox.setText(quantityValue.formatToTwoDecimalsV3())
                } else if (quantityValue == 0.0) {
                    if (activity.unlimitedStock) {
                        quantityBox.setText(1)
                    } else if (!cart.isFromService) {
                        quantityBox.setText(quantityValue.formatToTwoDecimalsV3())
                    } else if (activity.stock >= 1.0) {
                        quantityBox.setText(1)
                    } else if (activity.stock <= 0.0) {
                        quantityBox.setText(0)
                    } else {
                        quantityBox.setText(activity.stock.formatToTwoDecimalsV3())
                    }
                } else {
                    // Negative cart quantities show 0.
                    quantityBox.setText(0)
                }
                // updateById runs first, then selectedTax is read back from the adapter so both
                // agree.
                if (activity.inputEnabled) {
                    activity.rvTaxAdapter.updateById(cart.tax?.id)
                    activity.selectedTax = activity.rvTaxAdapter.getTaxSelected()
                }
                // After this, every later bind writes price, discount and tax, even if the first
                // one skipped them.
                activity.inputEnabled = true
                // The button state is set only after all fields are filled, so it reflects the
                // bound values.
                binding.btnAdd.setEnabled(!activity.isInputInvalid())
            }
        }
    }
}
