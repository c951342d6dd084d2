package app.telnerel.productdetail

import android.text.Editable
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity

/**
 * Recomputes the total when the box at fieldIndex changes: 0 is the sale price, 1 the discount, 2
 * the total, and any other index the quantity.
 */
class QuoteAmountWatcher(
    private val activity: TelneRelDetailProductActivity,
    private val fieldIndex: Int
) : BaseTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        when (fieldIndex) {
            0 -> {
                val salePrice = editable.convertToDouble()
                activity.salePrice = salePrice.toString()

                // Watchers are detached while the boxes are updated programmatically
                with(activity.getBinding()) {
                    salePriceBox.edtBox?.removeTextChangedListener(activity.salePriceWatcher)
                    discountBox.edtBox?.removeTextChangedListener(activity.discountWatcher)
                }

                // A "0" is put in front of the trimmed text, and the total is left alone until the
                // next edit.
                if (TelneRelDetailProductActivity.isLonelyDecimalPoint(editable)) {
                    with(activity.getBinding()) {
                        val salePriceZeroInserted = "0".plus(editable?.toString()?.trim() ?: "")
                        salePriceBox.setText(salePriceZeroInserted)
                        salePriceBox.setEditSelection()
                    }

                } else {
                    val quantityProductResult = activity.getSalePrice()
                        .convertToDouble()
                        .formatToTwoDecimalsV4()

                    val unitPrice = activity.getProductName()
                        .convertToDouble()
                        .formatToTwoDecimalsV4()

                    val quantityValue = activity.getQuantityValue()

                    // Worked example: getSalePrice 10.00, getProductName 4.00 and quantity 3 give
                    // (10.00 - 4.00) * 3 = 18.00.
                    val quantity = quantityProductResult.minus(unitPrice).multiply(quantityValue)

                    // The sale price here is below the getProductName value, so the total becomes
                    // the sale price times the quantity. For example, 3.00 * 3 = 9.00. The
                    // discount is cleared and an error is shown.
                    if (quantityProductResult < unitPrice) {
                        val calculateQuantityProduct =
                            (quantityProductResult - 0.0).multiply(quantityValue)

                        activity.total = TelneRelDetailProductActivity.formatPrice(calculateQuantityProduct)
                        activity.discount = ""

                        with(activity.getBinding()) {
                            totalBox.setText(activity.total)
                            discountBox.setText(activity.discount)
                        }
                        activity.showMessageError(
                            activity.resources.getString(
                                R.string.txt_the_discount_cannot_exceed_the_unit_price
                            )
                        )
                    } else {
                        activity.total = TelneRelDetailProductActivity.formatPrice(quantity)
                        activity.getBinding().totalBox.setText(activity.total)
                    }
                }

                with(activity.getBinding()) {
                    salePriceBox.edtBox?.addTextChangedListener(activity.salePriceWatcher)
                    discountBox.edtBox?.addTextChangedListener(activity.discountWatcher)
                }
                // This runs after the watchers are back in place, so any box it writes still
                // notifies them.
                TelneRelDetailProductActivity.validatePrice(activity)
            }

            1 -> {
                val discount = editable.convertToDouble()
                // The discount is stored, but the total below is worked out only from
                // getSalePrice, getProductName and the quantity.
                activity.discount = discount.toString()

                with(activity.getBinding()) {
                    salePriceBox.edtBox?.removeTextChangedListener(activity.salePriceWatcher)
                    discountBox.edtBox?.removeTextChangedListener(activity.discountWatcher)
                }

                if (TelneRelDetailProductActivity.isLonelyDecimalPoint(editable)) {
                    with(activity.getBinding()) {
                        val salePriceZeroInserted = "0".plus(editable?.toString()?.trim() ?: "")
                        discountBox.setText(salePriceZeroInserted)
                        discountBox.setEditSelection()
                    }

                } else {
                    val quantityProductResult = activity.getSalePrice()
                        .convertToDouble()
                        .formatToTwoDecimalsV4()

                    val unitPrice = activity.getProductName()
                        .convertToDouble()
                        .formatToTwoDecimalsV4()

                    val quantityValue = activity.getQuantityValue()

                    val quantity = quantityProductResult.minus(unitPrice).multiply(quantityValue)

                    if (quantityProductResult < unitPrice) {
                        val calculateQuantityProduct =
                            (quantityProductResult - 0.0).multiply(quantityValue)

                        activity.total = TelneRelDetailProductActivity.formatPrice(calculateQuantityProduct)
                        activity.discount = ""

                        with(activity.getBinding()) {
                            totalBox.setText(activity.total)
                            discountBox.setText(activity.discount)
                            // Unlike the sale-price branch, the cursor is also placed again in the
                            // cleared discount box.
                            discountBox.setEditSelection()
                        }

                        activity.showMessageError(
                            activity.resources.getString(
                                R.string.txt_the_discount_cannot_exceed_the_unit_price
                            )
                        )
                    } else {
                        activity.total = TelneRelDetailProductActivity.formatPrice(quantity)
                        activity.getBinding().totalBox.setText(activity.total)
                    }
                }

                with(activity.getBinding()) {
                    salePriceBox.edtBox?.addTextChangedListener(activity.salePriceWatcher)
                    discountBox.edtBox?.addTextChangedListener(activity.discountWatcher)
                }
                TelneRelDetailProductActivity.validatePrice(activity)
            }

            2 -> {
                // Only the stored total changes. No watchers are detached and nothing is
                // recomputed.
                activity.total = editable.convertToDouble().toString()
            }

            else -> {
                val quantity = activity.getQuantityValue()

                with(activity.getBinding()) {
                    // The quantity watcher is also detached so that the writes to the other boxes
                    // cannot reach it.
                    quantityBox.edtBox?.removeTextChangedListener(activity.quantityWatcher)
                    salePriceBox.edtBox?.removeTextChangedListener(activity.salePriceWatcher)
                    discountBox.edtBox?.removeTextChangedListener(activity.discountWatcher)
                }

                activity.quantity = quantity.toString()

                val salePriceFormatted = activity.getSalePrice().convertToDouble().formatToTwoDecimalsV4()
                val unitPriceFormatted = activity.getProductName().convertToDouble().formatToTwoDecimalsV4()
                val quantityValue = activity.getQuantityValue()

                val quantityProductResult = salePriceFormatted
                    .minus(unitPriceFormatted)
                    .multiply(quantityValue)

                // This uses the same rule as the price branches: a sale price below the
                // getProductName value bills the sale price times the quantity and clears the
                // discount.
                if (salePriceFormatted < unitPriceFormatted) {
                    val calculateQuantityProduct = (salePriceFormatted - 0.0).multiply(quantityValue)

                    activity.total = TelneRelDetailProductActivity.formatPrice(calculateQuantityProduct)
                    activity.discount = ""

                    with(activity.getBinding()) {
                        totalBox.setText(activity.total)
                        discountBox.setText(activity.discount)
                    }

                    activity.showMessageError(
                        activity.resources.getString(
                            R.string.txt_the_discount_cannot_exceed_the_unit_price
                        )
                    )
                } else {
                    activity.total = TelneRelDetailProductActivity.formatPrice(quantityProductResult)
                    activity.getBinding().totalBox.setText(activity.total)
                }

                with(activity.getBinding()) {
                    quantityBox.edtBox?.addTextChangedListener(activity.quantityWatcher)
                    salePriceBox.edtBox?.addTextChangedListener(activity.salePriceWatcher)
                    discountBox.edtBox?.addTextChangedListener(activity.discountWatcher)
                }
                TelneRelDetailProductActivity.validatePrice(activity)
            }
        }
    }
}
