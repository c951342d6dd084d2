/*
 * Acts as one callback whose behaviour is fixed by actionType. Action 0 shows or hides clContainer
 * from a nullable Boolean, and action 1 closes the activity with RESULT_OK when data is true. Any
 * other action binds an OrderProductCart into the form. The casts do not check the action, so each
 * caller must pass matching data; a wrong type, or null under action 1, throws. The binding path
 * reads and clears the activity's shared firstLoad flag, which decides whether stored values may
 * overwrite the fields.
 */
package app.telnerel.productdetail

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity
import app.support2.setVisibilityFromBoolean

class ProductDetailCartCallback(
    private val activity: TelneRelDetailProductActivity,
    private val actionType: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when(actionType) {
            0 -> {
                setVisibilityFromBoolean(data as Boolean?, activity.binding.clContainer)
            }

            1 -> {
                // Under action 1 a false value does nothing, and the screen stays open.
                val isInserted = data as Boolean
                if (isInserted) {
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent()
                    )
                    activity.finish()
                }
            }
            else -> {
                val orderProductCart = data as OrderProductCart

                activity.bindProductInfo(
                    orderProductCart.name,
                    orderProductCart.inventoryProduct?.measurement,
                    orderProductCart.inventoryProduct?.unitProduct?.name,
                    orderProductCart.inventoryProduct?.brand?.name
                )

                with(activity.binding) {
                    // The id is kept on the activity so that AddProductClickHandler can later
                    // update or remove this same cart line.
                    activity.orderProductCartId = orderProductCart.id
                    val parsedBuyPrice = orderProductCart.buyPrice.divideUnitPrecisionS2()
                    activity.buyPrice = parsedBuyPrice
                    boxBuyPrice.setText(parsedBuyPrice.formatToTwoDecimalsV3())

                    val salePrice = orderProductCart.salePrice.divideUnitPrecisionS2()

                    // The sale price is written only when it is nonzero and this is the first
                    // load. Later calls therefore never overwrite what the user has typed.
                    if (salePrice != 0.0
                        && activity.firstLoad) {
                        boxSalePrice.setText(salePrice.formatToTwoDecimalsV3())
                    }

                    val discountValue = orderProductCart.discount.divideUnitPrecisionS2()
                    val discount = discountValue.formatToTwoDecimalsV3()

                    // The discount follows the same first-load rule but must be strictly positive,
                    // so a zero discount leaves the box as it is.
                    if (discountValue > 0.0
                        && activity.firstLoad) {
                        boxDiscount.setText(discount)
                    }

                    val quantity = orderProductCart.quantity.orZeroDouble()

                    // For example, a stored quantity of 2.5 is shown formatted, 0.0 shows 1, and a
                    // negative value shows 0.
                    when {
                        quantity > 0.00 -> {
                            boxQuantity.setText(quantity.formatToTwoDecimalsV3())
                        }

                        quantity == 0.00 -> {
                            boxQuantity.setText(1)
                        }

                        else -> {
                            boxQuantity.setText(0)
                        }
                    }

                    // The tax selection is restored from the cart line only once. selectedTax then
                    // mirrors whatever the adapter reports as selected.
                    if (activity.firstLoad) {
                        activity.rvTaxAdapter.updateById(orderProductCart.tax?.id)
                        activity.selectedTax = activity.rvTaxAdapter.getTaxSelected()
                    }
                    // This is set to false on every call, whatever it was before.
                    activity.firstLoad = false
                    // The button state is recomputed last, after every field has been filled.
                    btnAddProduct.isEnabled = !activity.hasInvalidInput()
                }
            }
        }
    }
}
