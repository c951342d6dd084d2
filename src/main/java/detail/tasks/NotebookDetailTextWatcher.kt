/*
 * Recomputes the line total whenever the unit price, discount or quantity box changes; the mode
 * picks the box. Each recalculation reads all three boxes, so the result does not depend on which
 * box fired. The branch detaches the price and discount watchers, and in quantity mode the
 * quantity watcher too, before writing, then reattaches them. The activity's total and discount
 * fields and boxes stay in step, and validateInputs runs last. The total box only records its
 * value.
 */
package detail.tasks

import android.text.Editable
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.isHasStock
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity

// mode: 0 unit price box, 1 discount box, 2 total box, otherwise quantity box
class NotebookDetailTextWatcher(val activity: NotebookDetailProductActivity, val mode: Int) :
    BaseTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                // Stores the raw typed value as a Double string, such as 12.5, before any
                // correction below.
                activity.salePrice = editable.convertToDouble().toString()
                // Detached so the setText calls below cannot re-enter these watchers; they are
                // reattached after the total is written.
                activity.binding.boxUnitPrice.edtBox?.removeTextChangedListener(activity.unitPriceWatcher)
                activity.binding.boxDiscount.edtBox?.removeTextChangedListener(activity.discountWatcher)

                // A bare decimal point is rewritten with a leading zero, so "." becomes "0.", and
                // no total is computed for this keystroke.
                if (NotebookDetailProductActivity.isLoneDecimalPoint(editable)) {
                    activity.binding.boxUnitPrice.setText("0" + (editable?.toString()?.trim() ?: ""))
                    activity.binding.boxUnitPrice.setEditSelection()
                } else {
                    val unitPrice = activity.getUnitPriceText().convertToDouble().formatToTwoDecimalsV4()
                    val discount = activity.getDiscountText().convertToDouble().formatToTwoDecimalsV4()
                    val quantity = activity.getQuantityValue()

                    // The total is unit price minus discount, times quantity through multiply;
                    // unit 10, discount 2 and quantity 3 give 8 times 3.
                    var total = (unitPrice - discount).multiply(quantity)

                    // A discount above the unit price is dropped from the total and cleared from
                    // both the field and its box. Unit 10, discount 12 and quantity 3 total 10
                    // times 3, with an error message.
                    if (unitPrice < discount) {
                        total = (unitPrice - 0.0).multiply(quantity)

                        activity.total = NotebookDetailProductActivity.formatQuantity(total)
                        activity.discount = ""

                        activity.binding.boxTotal.setText(activity.total)
                        activity.binding.boxDiscount.setText(activity.discount)
                        activity.showMessageError(activity.resources.getString(R.string.txt_the_discount_cannot_exceed_the_unit_price))
                    } else {
                        activity.total = NotebookDetailProductActivity.formatQuantity(total)
                        activity.binding.boxTotal.setText(activity.total)
                    }
                }

                // Reattaching before validateInputs keeps the watchers active even when validation
                // changes other views.
                activity.binding.boxUnitPrice.edtBox?.addTextChangedListener(activity.unitPriceWatcher)
                activity.binding.boxDiscount.edtBox?.addTextChangedListener(activity.discountWatcher)
                NotebookDetailProductActivity.validateInputs(activity)
                return
            }
            // Same recalculation as the unit price branch, but here the stored discount comes from
            // this box's text.
            1 -> {
                activity.discount = editable.convertToDouble().toString()
                activity.binding.boxUnitPrice.edtBox?.removeTextChangedListener(activity.unitPriceWatcher)
                activity.binding.boxDiscount.edtBox?.removeTextChangedListener(activity.discountWatcher)

                if (NotebookDetailProductActivity.isLoneDecimalPoint(editable)) {
                    activity.binding.boxDiscount.setText("0" + (editable?.toString()?.trim() ?: ""))
                    activity.binding.boxDiscount.setEditSelection()
                } else {
                    val unitPrice: Double = activity.getUnitPriceText().convertToDouble().formatToTwoDecimalsV4()
                    val discount: Double = activity.getDiscountText().convertToDouble().formatToTwoDecimalsV4()
                    val quantity: Double = activity.getQuantityValue()

                    var total: Double = (unitPrice - discount).multiply(quantity)

                    if (unitPrice < discount) {
                        total = (unitPrice - 0.0).multiply(quantity)

                        activity.total = NotebookDetailProductActivity.formatQuantity(total)
                        activity.discount = ""

                        activity.binding.boxTotal.setText(activity.total)
                        activity.binding.boxDiscount.setText(activity.discount)
                        // Only this branch moves the selection in the emptied discount box,
                        // because it is the box being edited.
                        activity.binding.boxDiscount.setEditSelection()
                        activity.showMessageError(activity.resources.getString(R.string.txt_the_discount_cannot_exceed_the_unit_price))
                    } else {
                        activity.total = NotebookDetailProductActivity.formatQuantity(total)
                        activity.binding.boxTotal.setText(activity.total)
                    }
                }

                activity.binding.boxUnitPrice.edtBox?.addTextChangedListener(activity.unitPriceWatcher)
                activity.binding.boxDiscount.edtBox?.addTextChangedListener(activity.discountWatcher)
                NotebookDetailProductActivity.validateInputs(activity)
                return
            }
            2 -> {
                // The total box only mirrors its numeric value into the activity; it triggers no
                // recalculation or validation.
                activity.total = editable.convertToDouble().toString()
                return
            }
            else -> {
                // Read first to decide, with stockTotal and unlimitedStock, whether the requested
                // quantity can be stored at all.
                val quantity = activity.getQuantityValue()

                if (quantity.isHasStock(activity.stockTotal, activity.unlimitedStock)) {
                    // The quantity watcher is detached here too, besides the price and discount
                    // watchers, while boxes are rewritten.
                    activity.binding.boxQuantity.edtBox?.removeTextChangedListener(activity.quantityWatcher)
                    activity.binding.boxUnitPrice.edtBox?.removeTextChangedListener(activity.unitPriceWatcher)
                    activity.binding.boxDiscount.edtBox?.removeTextChangedListener(activity.discountWatcher)

                    activity.quantity = quantity.toString()

                    val unitPrice = activity.getUnitPriceText().convertToDouble().formatToTwoDecimalsV4()
                    val discount = activity.getDiscountText().convertToDouble().formatToTwoDecimalsV4()
                    // Re-read after storing so the total uses the box's current value; it shadows
                    // the outer quantity within this block.
                    val quantity = activity.getQuantityValue()

                    var total = (unitPrice - discount).multiply(quantity)

                    if (unitPrice < discount) {
                        total = (unitPrice - 0.0).multiply(quantity)

                        activity.total = NotebookDetailProductActivity.formatQuantity(total)
                        activity.discount = ""

                        activity.binding.boxTotal.setText(activity.total)
                        activity.binding.boxDiscount.setText(activity.discount)
                        activity.showMessageError(activity.resources.getString(R.string.txt_the_discount_cannot_exceed_the_unit_price))
                    } else {
                        activity.total = NotebookDetailProductActivity.formatQuantity(total)
                        activity.binding.boxTotal.setText(activity.total)
                    }

                    activity.binding.boxQuantity.edtBox?.addTextChangedListener(activity.quantityWatcher)
                    activity.binding.boxUnitPrice.edtBox?.addTextChangedListener(activity.unitPriceWatcher)
                    activity.binding.boxDiscount.edtBox?.addTextChangedListener(activity.discountWatcher)
                    NotebookDetailProductActivity.validateInputs(activity)
                } else {
                    // Out of stock: the quantity and total are left unchanged, and
                    // handleStockUpdate receives the rejected quantity.
                    NotebookDetailProductActivity.validateInputs(activity)
                    NotebookDetailProductActivity.handleStockUpdate(activity, quantity)
                }
                return
            }
        }
    }
}
