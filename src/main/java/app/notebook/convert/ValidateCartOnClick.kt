/*
 * Validates the products currently shown in the adapter before the conversion continues. The
 * checks run in order, and the first one that fails shows its error and stops. Only a list that
 * passes every check asks the view model for the user status. The whole handler is skipped while
 * either loading flag is set, and it always returns Unit.
 */
package app.notebook.convert

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment

class ValidateCartOnClick(
    private val fragment: ConvertTelneRelToRegisterFragment
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
            // The check uses the adapter's items, meaning what the list displays, not the cart
            // stored in the view model.
            val listOrderProductCart = fragment.rvOrderProductCartV3Adapter.getItems()
            when {
                listOrderProductCart.isEmpty() -> {
                    fragment.showMessageError(fragment.getString(R.string.txt_empty_product_list))
                }

                // Order decides which message appears. For example, a product that is both over
                // stock and at zero quantity reports only the stock message.
                !with(OrderProductCart) { listOrderProductCart.isListOrderProductCartHasStockTotal() } -> fragment.showMessageError(
                    fragment.getString(R.string.txt_some_products_have_exceeded_the_available_stock)
                )

                !with(OrderProductCart) { listOrderProductCart.isListOrderProductCartHasQuantity() } -> fragment.showMessageError(
                    fragment.getString(R.string.txt_some_products_have_zero_quantity)
                )

                !with(OrderProductCart) { listOrderProductCart.isListOrderProductCartHasTotal() } -> fragment.showMessageError(
                    fragment.getString(R.string.txt_some_products_have_total_amount_of_zero)
                )

                else -> fragment.viewModel.getUserStatus()
            }
        }
        return kotlin.Unit
    }
}
