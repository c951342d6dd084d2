/*
 * Validates the displayed cart items before continuing, and does nothing while either loading flag
 * is set. The checks run in order: empty list, zero quantity, then zero total. Only the first
 * failure's message is shown.
 */
package app.telnerel.edit

import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelFragment

class ValidateCartLambda(
    private val fragment: EditTelneRelFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val outer = fragment
        val vm = outer.viewModel
        if (vm.isDBLoading() || vm.getIsLoading()) return

        // The items come from the adapter, so they are the list left after EditQuoteActionLambda's
        // filtering.
        val items = outer.rvOrderProductCartV1Adapter.getItems()
        if (items.isEmpty()) {
            val msg = outer.resources.getString(R.string.txt_empty_product_list)
            outer.showMessageError(msg)
        } else if (!with(OrderProductCart) { items.isListOrderProductCartHasQuantity() }) {
            val msg = outer.resources.getString(
                R.string.txt_some_products_have_zero_quantity
            )
            outer.showMessageError(msg)
        } else if (!with(OrderProductCart) { items.isListOrderProductCartHasTotal() }) {
            val msg = outer.resources.getString(
                R.string.txt_some_products_have_total_amount_of_zero
            )
            outer.showMessageError(msg)
        } else {
            // Only a cart that passes all three checks goes on to request the user status.
            vm.getUserStatus()
        }
    }
}
