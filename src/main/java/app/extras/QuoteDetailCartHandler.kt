/*
 * Reacts to values handed to the quote detail screen, and the mode decides how to read the untyped
 * argument. Mode 0 drives the loading indicator, and mode 1 closes the screen with RESULT_OK when
 * given true. Any other mode fills the form from an OrderProductCart. The casts assume the type
 * that matches the mode; a wrong type throws.
 */
package app.extras

import android.app.Activity
import android.content.Intent
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductActivity

// mode: 0 = loading state, 1 = product saved, otherwise the cart product to show
class QuoteDetailCartHandler(val activity: InvoicingQuoteDetailProductActivity, val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                setVisibilityFromBoolean(
                    it as Boolean?,
                    false,
                    activity.binding.prgLoadingInvoicingQuoteDetailProduct
                )

            }

            1 -> {
                // A null here makes the non-null cast throw; false leaves the screen open.
                if (it as Boolean) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()

                }
            }

            else -> {
                val orderProductCart = it as OrderProductCart
                val name = orderProductCart.name

                val measurement = orderProductCart.inventoryProduct?.measurement
                val unitName = orderProductCart.inventoryProduct?.unitProduct?.name
                val brandName = orderProductCart.inventoryProduct?.brand?.name
                activity.showProductInfo(name, measurement, unitName, brandName)

                val binding = activity.binding
                activity.orderProductCartId = orderProductCart.id
                // Stored amounts go through divideUnitPrecisionS2 before display; the buy price is
                // always written.
                val buyPrice = orderProductCart.buyPrice.divideUnitPrecisionS2()
                activity.buyPrice = buyPrice
                binding.boxBuyPrice.setText(buyPrice.formatToTwoDecimalsV3())

                val salePrice = orderProductCart.salePrice.divideUnitPrecisionS2()
                // Sale price, discount and tax are copied only while activity.invalid is already
                // true. A zero sale price, or a discount of zero or less, leaves its box as it is.
                if (salePrice != 0.0 && activity.invalid) {
                    binding.boxUnitPrice.setText(salePrice.formatToTwoDecimalsV3())
                }

                val discountSale = orderProductCart.discount.divideUnitPrecisionS2()
                val discountFormat = discountSale.formatToTwoDecimalsV3()
                if (discountSale > 0.0 && activity.invalid) {
                    binding.boxDiscount.setText(discountFormat)
                }

                val quantity = orderProductCart.quantity.orZeroDouble()
                binding.apply {
                    // A positive quantity shows formatted, exactly 0 shows 1, and a negative value
                    // shows 0.
                    if (quantity > 0.0) {
                        boxQuantity.setText(quantity.formatToTwoDecimalsV3())
                    } else if (quantity == 0.0) {
                        boxQuantity.setText(1)
                    } else {
                        boxQuantity.setText(0)
                    }
                }
                if (activity.invalid) {
                    val taxId = orderProductCart.tax?.id
                    activity.rvTaxAdapter.updateById(taxId)
                    activity.tax = activity.rvTaxAdapter.getTaxSelected()
                }

                // Set after the guarded copies above, so any later call also copies price,
                // discount and tax.
                activity.invalid = true
                // The add button's state follows the values just written.
                activity.binding.btnAdd.setEnabled(!activity.hasInvalidInput())
            }
        }
    }
}
