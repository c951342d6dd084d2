/*
 * Resets the stored quote cart. It loads the cart on Dispatchers.IO, stamps updatedAt, empties its
 * product list, client and observations, and saves it back on IO through the add-transaction use
 * case.
 */
package invoicing.cart.lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel

 class UpdateQuoteCartCoroutine(val viewModel: TalmeVexCartViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val cart: InvoicingQuoteOrderCart? = withContext(Dispatchers.IO, LoadQuoteCartCoroutine(viewModel))
    // When no cart is found nothing is saved, but the loading flag below is still cleared.
    if (cart != null) {
      cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
      cart.listOrderProductCart = ArrayList()
      cart.client = null
      cart.observations = null
      cart.updateInvoicingQuoteCart()
      withContext(Dispatchers.IO, AddQuoteCartTransactionCoroutine(viewModel, cart))
    }

    // This runs back in the caller's context after both IO blocks have returned, whether or not a
    // cart existed.
    viewModel._isDBLoading.setValue(false)
  }
}
