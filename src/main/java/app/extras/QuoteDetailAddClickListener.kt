/*
 * Handles a tap on the quote detail screen's add button by checking the inputs and then updating
 * or removing the cart line. The checks run in a fixed order: invalid input, then a missing tax,
 * then the quantity. Only the first one that matches acts.
 */
package app.extras

import android.view.View
import bindings2.ActivityInvoicingQuoteDetailProductBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductActivity

// Adds, updates or removes the cart product depending on the quantity entered
class QuoteDetailAddClickListener(val activity: InvoicingQuoteDetailProductActivity, val binding: ActivityInvoicingQuoteDetailProductBinding) :
    (View) -> Unit {
    override fun invoke(it: View) {
        activity.apply {
            val quantity = quantityValue
            var price = unitPrice.convertToDouble().formatToTwoDecimalsV4()
            val discount = discountText.convertToDouble().formatToTwoDecimalsV4()
            val tax = rvTaxAdapter.getTaxSelected()
            when {
                hasInvalidInput() -> {
                    // Labelled because inside activity.apply a bare binding would resolve to the
                    // activity's own binding, not the one passed in.
                    this@QuoteDetailAddClickListener.binding.btnAdd.disable()
                }
                tax == null -> {
                    showMessageError(getString(R.string.txt_select_the_tax))
                }
                // A zero or negative quantity removes the cart line, but only when
                // orderProductCartId is neither null nor blank; fbaAddProductBtnClick is called
                // either way.
                quantity <= 0 -> {
                    viewModel.fbaAddProductBtnClick(price, discount, quantity)
                    orderProductCartId?.let {
                        if (!it.isBlank()) {
                            viewModel.removeOrderProductByOrderProductId(it)
                        }
                    }
                }
                else -> {
                    // The update carries the selected tax, which the earlier branch guarantees is
                    // non-null here.
                    viewModel.fbaAddProductBtnClick(price, discount, quantity)
                    orderProductCartId?.let {
                        if (!it.isBlank()) {
                            viewModel.updateOrderProductIntoCart(it, price, discount, quantity, tax)
                        }
                    }
                }
            }
        }
    }
}
