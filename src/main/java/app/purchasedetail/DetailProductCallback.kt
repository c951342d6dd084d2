/*
 * Puts the detail-product screen's callbacks into one function object that reads and writes the
 * fragment's fields, binding and error list directly. A loaded cart fills the three input boxes
 * and the product info. The save path then reads those same boxes back and checks quantity and
 * both prices. If every check passes, it hands rounded values to the view model. Otherwise it
 * leaves the screen open and shows the errors it found.
 */
package app.purchasedetail

import tls.NavigationHelper
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductFragment

// kind selects the callback: 0 finished flag, 1 loaded cart, 2 back click, otherwise save click.
internal class DetailProductCallback(
    private val fragment: GarvoNexDetailProductFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null flag is treated like false and leaves the screen in place.
                val finished = p1 as Boolean?
                if (finished == true) {
                    NavigationHelper.findNavController(fragment).navigateUp()
                }
            }
            1 -> {
                // A null cart leaves every field and box as it was.
                val productCart = p1 as OrderProductPurchaseCart?
                productCart?.let {
                    fragment.productName = it.name ?: ""
                    fragment.measurement = it.inventoryProduct?.measurement ?: ""
                    fragment.unit = it.inventoryProduct?.unitProduct?.name ?: ""
                    fragment.brand = it.inventoryProduct?.brand?.name ?: ""
                    // A missing price becomes empty text, which the save path later reports as an
                    // empty-price error unless the user fills it in.
                    fragment.buyPrice = it.buyPrice?.divideUnitPrecisionS2()?.formatToTwoDecimalsV3() ?: ""
                    fragment.salePrice = it.salePrice?.divideUnitPrecisionS2()?.formatToTwoDecimalsV3() ?: ""
                    // A missing quantity is shown as a formatted zero rather than left empty.
                    fragment.quantity = it.quantity.orZeroDouble().formatToTwoDecimalsV3()
                    // Box roles are fixed across load and save: the second box holds quantity, the
                    // first holds buy price and the third holds sale price.
                    fragment.binding.secondBox.setText(fragment.quantity)
                    fragment.binding.firstBox.setText(fragment.buyPrice)
                    fragment.binding.thirdBox.setText(fragment.salePrice)
                    fragment.bindProductInfo(
                        fragment.productName,
                        fragment.measurement,
                        fragment.unit,
                        fragment.brand
                    )
                }
            }
            2 -> NavigationHelper.findNavController(fragment).navigateUp()
            else -> {
                // Errors from a previous attempt are cleared first, so only this attempt's
                // problems are shown.
                val errors = fragment.errorList
                errors.clear()
                fragment.clearErrors()
                val quantityText = fragment.binding.secondBox.text
                val buyPriceText = fragment.binding.firstBox.text
                val salePriceText = fragment.binding.thirdBox.text
                // Quantity errors go straight onto the field through setFieldError, not into
                // errorList. Emptiness is checked before convertToDouble, so an empty box gets the
                // empty-quantity message rather than the greater-than-zero one.
                val quantityError = if (quantityText.isNotValidateToString()) {
                    fragment.setFieldError(
                        fragment.binding.secondBox.id,
                        fragment.resources.getString(R.string.txt_empty_quantity)
                    )
                    true
                } else if (quantityText.convertToDouble() <= 0.0) {
                    fragment.setFieldError(
                        fragment.binding.secondBox.id,
                        fragment.resources.getString(R.string.txt_amount_greater_than_zero)
                    )
                    true
                } else {
                    false
                }
                // Only the first matching case applies. If both prices are empty, both boxes are
                // flagged; if one is empty, only that box is flagged. Buy and sale are compared
                // only when both are present. Example: buy 12 and sale 10 flags both boxes, while
                // buy 10 and sale 10 passes because equal prices are allowed.
                val priceError = when {
                    buyPriceText.isNotValidateToString() && salePriceText.isNotValidateToString() -> {
                        ErrorBox.addError(
                            errors,
                            fragment.binding.firstBox.id,
                            fragment.resources.getString(R.string.txt_buy_price_empty_error)
                        )
                        ErrorBox.addError(
                            errors,
                            fragment.binding.thirdBox.id,
                            fragment.resources.getString(R.string.txt_sale_price_empty_error)
                        )
                        true
                    }
                    buyPriceText.isNotValidateToString() -> {
                        ErrorBox.addError(
                            errors,
                            fragment.binding.firstBox.id,
                            fragment.resources.getString(R.string.txt_buy_price_empty_error)
                        )
                        true
                    }
                    salePriceText.isNotValidateToString() -> {
                        ErrorBox.addError(
                            errors,
                            fragment.binding.thirdBox.id,
                            fragment.resources.getString(R.string.txt_sale_price_empty_error)
                        )
                        true
                    }
                    buyPriceText.convertToDouble() > salePriceText.convertToDouble() -> {
                        ErrorBox.addError(
                            errors,
                            fragment.binding.firstBox.id,
                            fragment.resources.getString(R.string.txt_sale_price_major_error)
                        )
                        ErrorBox.addError(
                            errors,
                            fragment.binding.thirdBox.id,
                            fragment.resources.getString(R.string.txt_sale_price_minor_error)
                        )
                        true
                    }
                    else -> false
                }
                // Both checks have already run, so quantity and price problems surface together in
                // one attempt.
                if (!quantityError && !priceError) {
                    val productId = fragment.productId
                    // With no product id there is no cart to update, so the screen just closes.
                    if (productId != null) {
                        // Quantity comes from quantityAmount() while both prices are parsed again
                        // from their boxes. All three are rounded with formatToTwoDecimalsV4
                        // before use.
                        val quantity = fragment.quantityAmount().formatToTwoDecimalsV4()
                        val buyPrice = fragment.binding.firstBox.text.convertToDouble().formatToTwoDecimalsV4()
                        val salePrice = fragment.binding.thirdBox.text.convertToDouble().formatToTwoDecimalsV4()
                        // The same rounded values go to both calls, but in different orders: sale,
                        // buy, quantity here, and buy, sale, quantity for the update.
                        fragment.viewModel.fbaAddProductBtnClick(salePrice, buyPrice, quantity)
                        fragment.viewModel.updateOrderProductPurchaseCart(productId, buyPrice, salePrice, quantity)
                    } else {
                        NavigationHelper.findNavController(fragment).navigateUp()
                    }
                } else {
                    // On any failure the view model is not called at all.
                    fragment.showErrors()
                }
            }
        }
    }
}
