/*
 * Resets the stored cart and writes it back, with the read and the write both on the IO
 * dispatcher. Each item is hidden and recalculated with 0.0, only service items are kept, client
 * and observations are cleared, and the timestamp is refreshed.
 */
package app.telnerel.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

suspend fun saveCartCoroutine(viewModel: EditTelneRelViewModel) {
    val cart = withContext(Dispatchers.IO) {
        fetchCartCoroutine(viewModel)
    }
    if (cart != null) {
        cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        cart.listOrderProductCart?.forEach {
            // The kept service items end up with isShowed false, so the cart rendering in
            // EditQuoteActionLambda case 2 filters them out.
            it.isShowed = false
            it.updateOrderProductFromCartV2(it.inventoryProduct, 0.0)
        }
        cart.listOrderProductCart = cart.listOrderProductCart
            ?.filter { it.isFromService }?.toMutableList()
        cart.client = null
        cart.observations = null
        cart.updateTelneRelCart()
        withContext(Dispatchers.IO) {
            addCartTransactionCoroutine(viewModel, cart)
        }
    }
    // The DB-loading flag is cleared on both paths, even when no cart was found.
    viewModel._isDBLoading.value = false
}
