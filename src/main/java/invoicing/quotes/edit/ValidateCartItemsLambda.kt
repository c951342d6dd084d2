/*
 * Click handler that checks the adapter's cart items in a fixed order: an empty list, then zero
 * quantities, then zero totals. It shows the message for the first failing check. Only when every
 * check passes does it ask the view model for the user status.
 */
package invoicing.quotes.edit

import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment

/**
 * Valida los productos del carrito antes de consultar el estado del usuario.
 */
class ValidateCartItemsLambda(val fragment: EditInvoicingQuoteFragment) : (View) -> Unit {
   override fun invoke(it: View) {
      // Clicks are ignored while a DB operation or a load is in progress.
      if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
         val listCart = fragment.cartAdapter.items
         if (listCart.isEmpty()) {
            fragment.showMessageError(fragment.resources.getString(R.string.txt_empty_product_list))
         } else if (!OrderProductCart.Companion.isListOrderProductCartHasQuantity(listCart)) {
            fragment.showMessageError(fragment.resources.getString(R.string.txt_some_products_have_zero_quantity))
         } else if (!OrderProductCart.Companion.isListOrderProductCartHasTotal(listCart)) {
            fragment.showMessageError(fragment.resources.getString(R.string.txt_some_products_have_total_amount_of_zero))
         } else {
            fragment.viewModel.getUserStatus()
         }
      }
   }
}
