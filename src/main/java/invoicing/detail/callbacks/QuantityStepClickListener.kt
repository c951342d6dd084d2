/*
 * Steps the quantity field of the detail-product screen down (action 0) or up (any other action),
 * and only while the order product is editable. Stepping down drops the fractional part or
 * subtracts one. At a quantity of one or less it either removes the product from the cart or
 * clamps the quantity to stock. Stepping up moves to the next whole number. With limited stock, it
 * can instead land on the stock value when stock lies less than one unit above the current
 * quantity.
 */
package invoicing.detail.callbacks

import android.view.View
import app.ui.bindings2.ActivityInvoicingDetailProductBinding
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.getDecimalPart
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity

class QuantityStepClickListener(
    private val activity: InvoicingDetailProductActivity,
    private val binding: ActivityInvoicingDetailProductBinding,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.run {
            when (action) {
                0 -> {
                    with(activity) {
                        if (isOrderProductEditable) {
                            cbgQuantity.setEditSelection()
                            val quantity = getQuantityValue()
                            // For a quantity above 1, a fraction is dropped first: 3.5 becomes 3,
                            // while 3 becomes 2.
                            if (quantity > 1) {
                                val number = getIntegerPart(quantity)
                                val decimal = getDecimalPart(quantity)
                                val value = number - 1
                                cbgQuantity.setText(
                                    if (decimal > 0.0) number else value
                                )
                                cbgQuantity.setEditSelection()
                            } else {
                                if (unlimitedStock) {
                                    removeOrderProductFromCart()
                                } else {
                                    // With limited stock, a quantity of at most 1 that is above
                                    // stock (for example 0.8 with stock 0.5) is clamped down to
                                    // stock instead of being removed.
                                    if (quantity > stock) {
                                        cbgQuantity.setText(
                                            formatToTwoDecimalsV3(stock)
                                        )
                                        cbgQuantity.setEditSelection()
                                    } else {
                                        removeOrderProductFromCart()
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {
                    with(activity) {
                        if (isOrderProductEditable) {
                            cbgQuantity.setEditSelection()
                            val oldQty = getQuantityValue()
                            val number = getIntegerPart(oldQty).toInt()
                            // si no es stock ilimitado..
                            val newQty = if (!unlimitedStock) {
                                val difference = stock - oldQty
                                // True when stock is above the current quantity by less than one
                                // unit; for example, stock 5.4 with quantity 4.8 gives a
                                // difference of 0.6.
                                val condition = difference  > 0.0 && difference  < 1.0
                                // si no tiene la misma parte entera del stock existente..
                                if (condition) {
                                    val integerStock = getIntegerPart(stock).toInt()
                                    // With quantity 4.8 and stock 5.4, number is 4 and
                                    // integerStock is 5, so the new value is 5. With quantity 4.5
                                    // and stock 4.8, integerStock is 4, which is not 5, so the
                                    // step goes straight to 4.8.
                                    if ((number + 1) == integerStock) {
                                        (number + 1).toDouble()
                                    } else {
                                        stock
                                    }
                                } else {
                                    (number + 1).toDouble()
                                }
                            } else {
                                (number + 1).toDouble()
                            }
                            cbgQuantity.setText(
                                formatToTwoDecimalsV3(newQty)
                            )
                            cbgQuantity.setEditSelection()
                        }
                    }
                }
            }
        }
    }
}
