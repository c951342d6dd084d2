/*
 * Validates the displayed cart on a click, checking in order that the list is non-empty, within
 * stock, has quantities and has totals. The first failing check shows its error and stops. Only
 * when every check passes does it ask the view model for the user status. Nothing happens while
 * the view model is loading.
 */
package app.invoicing.convertquote

import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherFragment

class ProductListValidator(private val fragment: ConvertInvoicingQuoteToVoucherFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be a View, or the cast throws before the loading check.
        var it = p1 as View
        if (!fragment.viewModel.isDBLoading && !fragment.viewModel.getIsLoading()) {
            // The adapter's current items are checked, so the checks run on the list the user
            // sees.
            val items = fragment.rvOrderProductCartV1Adapter.getItems()
            if (items.isEmpty()) {
                fragment.showMessageError(
                    fragment.resources.getString(R.string.txt_empty_product_list)
                )
            } else if (!with(OrderProductCart.Companion) { items.isListOrderProductCartHasStock() }) {
                fragment.showMessageError(
                    fragment.resources.getString(R.string.txt_some_products_have_exceeded_the_available_stock)
                )
            } else if (!with(OrderProductCart.Companion) { items.isListOrderProductCartHasQuantity() }) {
                fragment.showMessageError(
                    fragment.resources.getString(R.string.txt_some_products_have_zero_quantity)
                )
            } else if (!with(OrderProductCart.Companion) { items.isListOrderProductCartHasTotal() }) {
                fragment.showMessageError(
                    fragment.resources.getString(R.string.txt_some_products_have_total_amount_of_zero)
                )
            } else {
                fragment.viewModel.getUserStatus()
            }
        }
        Unit
    }
}
