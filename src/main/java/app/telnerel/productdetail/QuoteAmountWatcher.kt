/*
 * Serves four fields with one watcher class chosen by fieldIndex. Branch 0 handles sale price, 1
 * discount, 2 total, and any other value quantity. Branches 0, 1 and the last each copy the typed
 * value into the activity, detach the watchers, recompute the total, write boxTotal, reattach the
 * watchers and then call validatePrice. The total is (sale price minus the getProductName value)
 * times quantity. When the sale price is below that value, the total falls back to sale price
 * times quantity, the discount is cleared and an error is shown. Removal must come before any
 * setText and reattachment after it, or the writes would re-enter afterTextChanged.
 */
package app.telnerel.productdetail

import android.text.Editable
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity

class QuoteAmountWatcher(
    private val activity: TelneRelDetailProductActivity,
    private val fieldIndex: Int
) : BaseTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        when (fieldIndex) {
            0 -> {
                val salePrice = editable.convertToDouble()
                // The value is stored as Double.toString of the parsed number, such as "12.5", and
                // not as the raw typed text.
                activity.salePrice = salePrice.toString()

                // Watchers are detached while the boxes are updated programmatically
                with(activity.binding) {
                    boxSalePrice.edtBox?.removeTextChangedListener(activity.salePriceWatcher)
                    boxDiscount.edtBox?.removeTextChangedListener(activity.discountWatcher)
                }

                // When isLonelyDecimalPoint accepts the text, a "0" is put in front of it, so "."
                // becomes "0.". The total is not recomputed on this pass.
                if (TelneRelDetailProductActivity.isLonelyDecimalPoint(editable)) {
                    with(activity.binding) {
                        val salePriceZeroInserted = "0".plus(editable?.toString()?.trim() ?: "")
                        boxSalePrice.setText(salePriceZeroInserted)
                        boxSalePrice.setEditSelection()
                    }

                } else {
                    val quantityProductResult = activity.getSalePrice()
                        .convertToDouble()
                        .formatToTwoDecimalsV4()

                    val unitPrice = activity.getProductName()
                        .convertToDouble()
                        .formatToTwoDecimalsV4()

                    val quantityValue = activity.getQuantityValue()

                    // For example, sale 10.00, getProductName value 4.00 and quantity 3 give (10 −
                    // 4) × 3 = 18.0. That result is formatted by formatPrice into boxTotal.
                    val quantity = quantityProductResult.minus(unitPrice).multiply(quantityValue)

                    // For example, sale 3.00 against 4.00 with quantity 2 takes this branch. The
                    // total becomes 3 × 2 = 6.0, and the discount is cleared.
                    if (quantityProductResult < unitPrice) {
                        val calculateQuantityProduct =
                            (quantityProductResult - 0.0).multiply(quantityValue)

                        activity.total = TelneRelDetailProductActivity.formatPrice(calculateQuantityProduct)
                        activity.discount = ""

                        with(activity.binding) {
                            boxTotal.setText(activity.total)
                            // Clearing boxDiscount here does not fire the discount watcher,
                            // because it is still detached.
                            boxDiscount.setText(activity.discount)
                        }
                        activity.showMessageError(
                            activity.resources.getString(
                                R.string.txt_the_discount_cannot_exceed_the_unit_price
                            )
                        )
                    } else {
                        activity.total = TelneRelDetailProductActivity.formatPrice(quantity)
                        activity.binding.boxTotal.setText(activity.total)
                    }
                }

                with(activity.binding) {
                    boxSalePrice.edtBox?.addTextChangedListener(activity.salePriceWatcher)
                    boxDiscount.edtBox?.addTextChangedListener(activity.discountWatcher)
                }
                // validatePrice runs only after the watchers are attached again and activity.total
                // is already updated.
                TelneRelDetailProductActivity.validatePrice(activity)
            }

            // This branch mirrors branch 0 for the discount box. The parsed discount is stored on
            // the activity, but the total formula reads only the sale price, the getProductName
            // value and the quantity.
            1 -> {
                val discount = editable.convertToDouble()
                activity.discount = discount.toString()

                with(activity.binding) {
                    boxSalePrice.edtBox?.removeTextChangedListener(activity.salePriceWatcher)
                    boxDiscount.edtBox?.removeTextChangedListener(activity.discountWatcher)
                }

                // Here the leading "0" is added to the discount box, which is the field being
                // edited.
                if (TelneRelDetailProductActivity.isLonelyDecimalPoint(editable)) {
                    with(activity.binding) {
                        val salePriceZeroInserted = "0".plus(editable?.toString()?.trim() ?: "")
                        boxDiscount.setText(salePriceZeroInserted)
                        boxDiscount.setEditSelection()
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

                        with(activity.binding) {
                            boxTotal.setText(activity.total)
                            boxDiscount.setText(activity.discount)
                            // Unlike branches 0 and the quantity branch, this one also calls
                            // setEditSelection on the discount box after clearing it.
                            boxDiscount.setEditSelection()
                        }

                        activity.showMessageError(
                            activity.resources.getString(
                                R.string.txt_the_discount_cannot_exceed_the_unit_price
                            )
                        )
                    } else {
                        activity.total = TelneRelDetailProductActivity.formatPrice(quantity)
                        activity.binding.boxTotal.setText(activity.total)
                    }
                }

                with(activity.binding) {
                    boxSalePrice.edtBox?.addTextChangedListener(activity.salePriceWatcher)
                    boxDiscount.edtBox?.addTextChangedListener(activity.discountWatcher)
                }
                TelneRelDetailProductActivity.validatePrice(activity)
            }

            // Branch 2 only stores the parsed total. It does no recomputation and no watcher
            // juggling.
            2 -> {
                activity.total = editable.convertToDouble().toString()
            }

            else -> {
                // The quantity is read before any watcher is removed, and it is stored as
                // Double.toString, the same as the other fields.
                val quantity = activity.getQuantityValue()

                with(activity.binding) {
                    // The quantity watcher is detached together with the price and discount
                    // watchers, and all three are reattached before validatePrice runs.
                    boxQuantity.edtBox?.removeTextChangedListener(activity.quantityWatcher)
                    boxSalePrice.edtBox?.removeTextChangedListener(activity.salePriceWatcher)
                    boxDiscount.edtBox?.removeTextChangedListener(activity.discountWatcher)
                }

                activity.quantity = quantity.toString()

                val salePriceFormatted = activity.getSalePrice().convertToDouble().formatToTwoDecimalsV4()
                val unitPriceFormatted = activity.getProductName().convertToDouble().formatToTwoDecimalsV4()
                val quantityValue = activity.getQuantityValue()

                val quantityProductResult = salePriceFormatted
                    .minus(unitPriceFormatted)
                    .multiply(quantityValue)

                if (salePriceFormatted < unitPriceFormatted) {
                    val calculateQuantityProduct = (salePriceFormatted - 0.0).multiply(quantityValue)

                    activity.total = TelneRelDetailProductActivity.formatPrice(calculateQuantityProduct)
                    activity.discount = ""

                    with(activity.binding) {
                        boxTotal.setText(activity.total)
                        boxDiscount.setText(activity.discount)
                    }

                    activity.showMessageError(
                        activity.resources.getString(
                            R.string.txt_the_discount_cannot_exceed_the_unit_price
                        )
                    )
                } else {
                    activity.total = TelneRelDetailProductActivity.formatPrice(quantityProductResult)
                    activity.binding.boxTotal.setText(activity.total)
                }

                with(activity.binding) {
                    boxQuantity.edtBox?.addTextChangedListener(activity.quantityWatcher)
                    boxSalePrice.edtBox?.addTextChangedListener(activity.salePriceWatcher)
                    boxDiscount.edtBox?.addTextChangedListener(activity.discountWatcher)
                }
                TelneRelDetailProductActivity.validatePrice(activity)
            }
        }
    }
}
