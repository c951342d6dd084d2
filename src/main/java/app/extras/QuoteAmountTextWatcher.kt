/*
 * Keeps the quote detail screen's total in line with its price, discount and quantity boxes as
 * each one is edited. Each mode stores the edited value on the activity, reads all three amounts
 * back, computes (price − discount) × quantity and writes the formatted total into boxTotal. While
 * a branch writes into the boxes, it detaches the activity's unitPriceWatcher and discountWatcher,
 * plus quantityWatcher in the quantity branch. It attaches them again afterwards, so these writes
 * don't re-enter this code. Every branch except the total one ends by calling validatePrice on the
 * activity.
 */
package app.extras

import android.text.Editable
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductActivity

// mode: 0 = sale price, 1 = discount, 2 = total, otherwise quantity
class QuoteAmountTextWatcher(val activity: InvoicingQuoteDetailProductActivity, val mode: Int) :
    BaseTextWatcher() {
    /**
     * Inside with(activity), the local price, discount and quantity values shadow the activity's
     * properties of the same names, so the writes below name activity.total and activity.discount
     * explicitly.
     */
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                with(activity) {
                    // The typed value is stored first, before any box is rewritten.
                    salePrice = s.convertToDouble().toString()
                    binding.apply {
                        // The watchers are detached while the boxes are rewritten so they don't fire again
                        boxUnitPrice.edtBox?.removeTextChangedListener(unitPriceWatcher)
                        boxDiscount.edtBox?.removeTextChangedListener(discountWatcher)
                        // When isDotOnly reports true, the trimmed text is written back with a
                        // leading 0, so "." becomes "0.", and no total is computed on this pass.
                        if (InvoicingQuoteDetailProductActivity.isDotOnly(s)) {
                            boxUnitPrice.setText("0" + (s?.toString()?.trim() ?: ""))
                            boxUnitPrice.setEditSelection()
                        } else {
                            // Both amounts come from the boxes' text, not from salePrice or the
                            // stored discount, and are rounded by formatToTwoDecimalsV4 before
                            // use.
                            val price = unitPrice.convertToDouble().formatToTwoDecimalsV4()
                            val discount = discountText.convertToDouble().formatToTwoDecimalsV4()
                            val quantity = quantityValue
                            // For example, price 10, discount 2 and quantity 3 give a total of 24.
                            val total = (price - discount).multiply(quantity)
                            // A discount above the price is refused: the total falls back to price
                            // × quantity, the discount is cleared and an error is shown. For
                            // example, price 10, discount 12 and quantity 3 give a total formatted
                            // from 30 and an empty discount box.
                            if (price < discount) {
                                val maxDiscount = price - 0.00
                                val totalDailyCount = maxDiscount.multiply(quantity)
                                activity.total = InvoicingQuoteDetailProductActivity.formatPrice(totalDailyCount)
                                activity.discount = ""
                                binding.boxTotal.setText(activity.total)
                                binding.boxDiscount.setText(activity.discount)
                                showMessageError(
                                    resources.getString(R.string.txt_the_discount_cannot_exceed_the_unit_price)
                                )
                            } else {
                                activity.total = InvoicingQuoteDetailProductActivity.formatPrice(total)
                                binding.boxTotal.setText(activity.total)
                            }
                        }
                        // Re-attached only after every setText above, so none of those writes fire
                        // either watcher.
                        boxUnitPrice.edtBox?.addTextChangedListener(unitPriceWatcher)
                        boxDiscount.edtBox?.addTextChangedListener(discountWatcher)
                    }
                    // Runs after the watchers are back in place.
                    InvoicingQuoteDetailProductActivity.validatePrice(this)
                }
            }

            1 -> {
                with(activity) {
                    discount = s.convertToDouble().toString()
                    binding.apply {
                        boxUnitPrice.edtBox?.removeTextChangedListener(unitPriceWatcher)
                        boxDiscount.edtBox?.removeTextChangedListener(discountWatcher)
                        // Same dot-only handling as the price branch, applied to the discount box.
                        if (InvoicingQuoteDetailProductActivity.isDotOnly(s)) {
                            boxDiscount.setText("0" + (s?.toString()?.trim() ?: ""))
                            boxDiscount.setEditSelection()
                        } else {
                            val price = unitPrice.convertToDouble().formatToTwoDecimalsV4()
                            val discount = discountText.convertToDouble().formatToTwoDecimalsV4()
                            val quantity = quantityValue
                            val total = (price - discount).multiply(quantity)
                            // Same over-price check as the price branch; here the cursor is also
                            // placed in the now-empty discount box.
                            if (price < discount) {
                                val maxDiscount = price - 0.00
                                val totalDailyCount =
                                    maxDiscount.multiply(quantity)
                                activity.total = InvoicingQuoteDetailProductActivity.formatPrice(totalDailyCount)
                                activity.discount = ""
                                binding.boxTotal.setText(activity.total)
                                binding.boxDiscount.setText(activity.discount)
                                binding.boxDiscount.setEditSelection()
                                showMessageError(
                                    resources.getString(R.string.txt_the_discount_cannot_exceed_the_unit_price)
                                )
                            } else {
                                activity.total = InvoicingQuoteDetailProductActivity.formatPrice(total)
                                binding.boxTotal.setText(activity.total)
                            }
                        }
                        boxUnitPrice.edtBox?.addTextChangedListener(unitPriceWatcher)
                        boxDiscount.edtBox?.addTextChangedListener(discountWatcher)
                    }
                    InvoicingQuoteDetailProductActivity.validatePrice(this)
                }
            }

            2 -> {
                // Only stores the typed total; no box is rewritten and validatePrice isn't called.
                activity.total = s.convertToDouble().toString()
            }

            else -> {
                // Any mode other than 0, 1 and 2 means the quantity box changed.
                with(activity) {
                    val quantity = quantityValue
                    binding.apply {
                        // All three watchers are detached here, quantityWatcher included, while
                        // the boxes are rewritten.
                        boxQuantity.edtBox?.removeTextChangedListener(quantityWatcher)
                        boxUnitPrice.edtBox?.removeTextChangedListener(unitPriceWatcher)
                        boxDiscount.edtBox?.removeTextChangedListener(discountWatcher)
                        // The quantity is stored as text before the total is recomputed from the
                        // boxes.
                        activity.quantity = quantity.toString()
                        val price = unitPrice.convertToDouble().formatToTwoDecimalsV4()
                        val discount = discountText.convertToDouble().formatToTwoDecimalsV4()
                        // This re-read shadows the quantity read at the top of the branch; both
                        // come from quantityValue.
                        val quantity = quantityValue
                        val total = (price - discount).multiply(quantity)
                        if (price < discount) {
                            val maxDiscount = price - 0.00
                            val totalDailyCount = maxDiscount.multiply(quantity)
                            activity.total = InvoicingQuoteDetailProductActivity.formatPrice(totalDailyCount)
                            activity.discount = ""
                            binding.boxTotal.setText(activity.total)
                            binding.boxDiscount.setText(activity.discount)
                            showMessageError(
                                resources.getString(R.string.txt_the_discount_cannot_exceed_the_unit_price)
                            )
                        } else {
                            activity.total = InvoicingQuoteDetailProductActivity.formatPrice(total)
                            binding.boxTotal.setText(activity.total)
                        }
                        boxQuantity.edtBox?.addTextChangedListener(quantityWatcher)
                        boxUnitPrice.edtBox?.addTextChangedListener(unitPriceWatcher)
                        boxDiscount.edtBox?.addTextChangedListener(discountWatcher)
                    }
                    InvoicingQuoteDetailProductActivity.validatePrice(this)
                }
            }
        }
    }
}
