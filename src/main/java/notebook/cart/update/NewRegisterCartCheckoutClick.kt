/*
 * Validates the cart list shown in the fragment's adapter when checkout is clicked, and asks the
 * view model for the user status only if every check passes. The click is reported to the view
 * model first. It is then ignored while a database load or a general load is running. When
 * isThereAreNotLimits() is true, the checks run in this order: empty list, stock, quantity, then
 * total. Only the first failure's message is shown. When isThereAreNotLimits() is false, the
 * limit-attempts dialog appears instead.
 */
package notebook.cart.update

import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.OrderProductCart.Companion.isListOrderProductCartHasTotal
import pe.quadeto.gestiona.common.model.OrderProductCart.Companion.isListOrderProductCartHasQuantity
import pe.quadeto.gestiona.common.model.OrderProductCart.Companion.isListOrderProductCartHasStockTotal
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment

class NewRegisterCartCheckoutClick(val fragment: NewRegisterCartFragment) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // Runs before the loading guard, so clicks that are ignored are still reported.
        fragment.viewModel.fbaGoToNewRegisterBtnClick()
        if (fragment.viewModel.isDBLoading() || fragment.viewModel.getIsLoading()) {
            return
        }
        // The adapter's current items are validated, not a freshly loaded cart.
        val listCartProducts = fragment.rvOrderProductCartV3Adapter.getItems()
        if (fragment.viewModel.isThereAreNotLimits()) {
            if (listCartProducts.isEmpty()) {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_empty_product_list))
            } else {
                // The stock check comes before the quantity check, so a list that fails both shows
                // only the stock message.
                val listCheck = listCartProducts.isListOrderProductCartHasStockTotal()
                if (!listCheck) {
                    fragment.showMessageError(fragment.resources.getString(R.string.txt_some_products_have_exceeded_the_available_stock))
                } else {
                    val listCheckQuantity = listCartProducts.isListOrderProductCartHasQuantity()
                    if (!listCheckQuantity) {
                        fragment.showMessageError(fragment.resources.getString(R.string.txt_some_products_have_zero_quantity))
                    } else {
                        val listCheckTotal = listCartProducts.isListOrderProductCartHasTotal()
                        if (!listCheckTotal) {
                            fragment.showMessageError(fragment.resources.getString(R.string.txt_some_products_have_total_amount_of_zero))
                        } else {
                            // Reached only when the list is non-empty and the stock, quantity and
                            // total checks all pass.
                            fragment.viewModel.getUserStatus()
                        }
                    }
                }
            }
        } else {
            fragment.showLimitAttemptsDialog()
        }
    }
}
