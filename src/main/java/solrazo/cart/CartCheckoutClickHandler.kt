/*
 * Handles the checkout tap by logging it and then, only when neither loading flag is set, checking
 * the adapter's current items in a fixed order. It shows the message for the first check that
 * fails, and if every check passes it asks the view model for the user's assigned series.
 */
package solrazo.cart

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment

class CartCheckoutClickHandler(
    private val fragment: SolraZoCartFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The click is logged even when loading stops the rest of the handler.
        fragment.cartViewModel.fbaGoToNewQuoteBtnClick()
        if (!fragment.cartViewModel.isDBLoading() && !fragment.cartViewModel.getIsLoading()) {
            val orderProductCartList = fragment.rvOrderProductCartV1Adapter.getItems()

            // The checks run in order and the first failure returns. For example, an empty list
            // while limits are used up shows the limit dialog, not the empty-list message.
            if (!fragment.cartViewModel.isThereAreNotLimits()) {
                fragment.showLimitAttemptsDialog()
                return Unit
            }else if (orderProductCartList.isEmpty()) {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_empty_product_list))
                return Unit
            } else if (!OrderProductCart.run { orderProductCartList.isListOrderProductCartHasQuantity() }) {
                fragment.showMessageError(
                    fragment.resources.getString(R.string.txt_some_products_have_zero_quantity)
                )
                return Unit
            } else if (!OrderProductCart.run { orderProductCartList.isListOrderProductCartHasTotal() }) {
                fragment.showMessageError(
                    fragment.resources.getString(R.string.txt_some_products_have_total_amount_of_zero)
                )
                return Unit
            }
            fragment.cartViewModel.getUserSeriesAssigned()
        }
        return Unit
    }
}
