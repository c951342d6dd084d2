/*
 * Keeps the line total in step as the user edits a field, with inputKind choosing which one: 0
 * price, 1 discount, 2 total, and anything else quantity. Price, discount and quantity edits
 * recompute the total as (unit price − discount) × quantity from the activity's current texts and
 * write it to cbgTotal. Watchers on boxes that get text set are removed first and added back
 * afterwards, so those writes do not re-enter this handler. Every branch except the total field
 * ends with activity.onInputChanged().
 */
package invoicing.detail.callbacks

import android.text.Editable
import app.ui.bindings2.ActivityInvoicingDetailProductBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.isHasStock
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity

class ProductFieldTextWatcher(
    private val activity: InvoicingDetailProductActivity,
    private val inputKind: Int
) : BaseTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        when (inputKind) {
            0 -> {
                // The parsed value is stored before any reformatting of the box.
                activity.unitPrice = editable.convertToDouble().toString()
                val binding = activity.binding as ActivityInvoicingDetailProductBinding
                // Detach the watchers so the programmatic updates below don't fire them again
                binding.cbgUnitPrice.edtBox?.removeTextChangedListener(activity.priceTextWatcher)
                binding.cbgDiscount.edtBox?.removeTextChangedListener(activity.discountTextWatcher)
                // When needsLeadingZero is true, "0" is put before the trimmed text and the cursor
                // is moved, and the total is not recomputed in this pass.
                if (InvoicingDetailProductActivity.needsLeadingZero(editable)) {
                    val trimmed = editable?.toString()?.trim()
                    binding.cbgUnitPrice.setText("0" + (trimmed ?: ""))
                    binding.cbgUnitPrice.setEditSelection()
                } else {
                    val unitPrice = activity.getPriceText().convertToDouble().formatToTwoDecimalsV4()
                    val discount = activity.getDiscountText().convertToDouble().formatToTwoDecimalsV4()
                    val quantity = activity.getQuantityValue()
                    // For example, price 10.00, discount 2.50 and quantity 3 give (10.00 − 2.50) ×
                    // 3 = 22.50 before formatAmount.
                    val total = (unitPrice - discount).multiply(quantity)
                    // A discount above the price is rejected. The total uses the price alone
                    // (price 5, discount 8, quantity 2 gives 10), the discount is cleared in both
                    // the activity and the box, and an error is shown.
                    if (unitPrice < discount) {
                        activity.total = InvoicingDetailProductActivity.formatAmount((unitPrice - 0.0).multiply(quantity))
                        activity.discount = ""
                        binding.cbgTotal.setText(activity.total)
                        binding.cbgDiscount.setText(activity.discount)
                        activity.showMessageError(
                            activity.resources.getString(R.string.txt_the_discount_cannot_exceed_the_unit_price)
                        )
                    } else {
                        activity.total = InvoicingDetailProductActivity.formatAmount(total)
                        binding.cbgTotal.setText(activity.total)
                    }
                }
                // The watchers are added back on the leading-zero path too, so they fire on the
                // next user edit.
                binding.cbgUnitPrice.edtBox?.addTextChangedListener(activity.priceTextWatcher)
                binding.cbgDiscount.edtBox?.addTextChangedListener(activity.discountTextWatcher)
                activity.onInputChanged()
            }
            1 -> {
                // Mirrors the price branch, but stores the discount.
                activity.discount = editable.convertToDouble().toString()
                val binding = activity.binding as ActivityInvoicingDetailProductBinding
                // Detach the watchers so the programmatic updates below don't fire them again
                binding.cbgUnitPrice.edtBox?.removeTextChangedListener(activity.priceTextWatcher)
                binding.cbgDiscount.edtBox?.removeTextChangedListener(activity.discountTextWatcher)
                if (InvoicingDetailProductActivity.needsLeadingZero(editable)) {
                    val trimmed = editable?.toString()?.trim()
                    binding.cbgDiscount.setText("0" + (trimmed ?: ""))
                    binding.cbgDiscount.setEditSelection()
                } else {
                    val unitPrice = activity.getPriceText().convertToDouble().formatToTwoDecimalsV4()
                    val discount = activity.getDiscountText().convertToDouble().formatToTwoDecimalsV4()
                    val quantity = activity.getQuantityValue()
                    val total = (unitPrice - discount).multiply(quantity)
                    if (unitPrice < discount) {
                        activity.total = InvoicingDetailProductActivity.formatAmount((unitPrice - 0.0).multiply(quantity))
                        activity.discount = ""
                        binding.cbgTotal.setText(activity.total)
                        binding.cbgDiscount.setText(activity.discount)
                        // Unlike the price and quantity branches, this one also moves the cursor
                        // in the cleared discount box.
                        binding.cbgDiscount.setEditSelection()
                        activity.showMessageError(
                            activity.resources.getString(R.string.txt_the_discount_cannot_exceed_the_unit_price)
                        )
                    } else {
                        activity.total = InvoicingDetailProductActivity.formatAmount(total)
                        binding.cbgTotal.setText(activity.total)
                    }
                }
                binding.cbgUnitPrice.edtBox?.addTextChangedListener(activity.priceTextWatcher)
                binding.cbgDiscount.edtBox?.addTextChangedListener(activity.discountTextWatcher)
                activity.onInputChanged()
            }
            2 -> {
                // Total edits only store the parsed value: no recompute, no watcher changes and no
                // onInputChanged call.
                val totalValue = editable.convertToDouble().toString()
                activity.total = totalValue
            }
            else -> {
                val quantity = activity.getQuantityValue()
                // The stock check comes first. If it fails and stock is not ignored, the total
                // stays as it was and the quantity goes to requestStockUpdate.
                if (!isHasStock(quantity, activity.stock, activity.unlimitedStock) && !activity.stockIgnored) {
                    activity.onInputChanged()
                    activity.requestStockUpdate(quantity)
                } else {
                    val binding = activity.binding as ActivityInvoicingDetailProductBinding
                    // Detach the watchers so the programmatic updates below don't fire them again
                    binding.cbgQuantity.edtBox?.removeTextChangedListener(activity.quantityTextWatcher)
                    binding.cbgUnitPrice.edtBox?.removeTextChangedListener(activity.priceTextWatcher)
                    binding.cbgDiscount.edtBox?.removeTextChangedListener(activity.discountTextWatcher)
                    // activity.quantity is updated only after the stock check passes.
                    activity.quantity = quantity.toString()
                    val unitPrice = activity.getPriceText().convertToDouble().formatToTwoDecimalsV4()
                    val discount = activity.getDiscountText().convertToDouble().formatToTwoDecimalsV4()
                    val currentQuantity = activity.getQuantityValue()
                    val total = (unitPrice - discount).multiply(currentQuantity)
                    if (unitPrice < discount) {
                        // Same rejection as the price branch: the total comes from the price alone
                        // and the discount is cleared.
                        activity.total = InvoicingDetailProductActivity.formatAmount((unitPrice - 0.0).multiply(currentQuantity))
                        activity.discount = ""
                        binding.cbgTotal.setText(activity.total)
                        binding.cbgDiscount.setText(activity.discount)
                        activity.showMessageError(
                            activity.resources.getString(R.string.txt_the_discount_cannot_exceed_the_unit_price)
                        )
                    } else {
                        activity.total = InvoicingDetailProductActivity.formatAmount(total)
                        binding.cbgTotal.setText(activity.total)
                    }
                    binding.cbgQuantity.edtBox?.addTextChangedListener(activity.quantityTextWatcher)
                    binding.cbgUnitPrice.edtBox?.addTextChangedListener(activity.priceTextWatcher)
                    binding.cbgDiscount.edtBox?.addTextChangedListener(activity.discountTextWatcher)
                    activity.onInputChanged()
                }
            }
        }
    }
}
