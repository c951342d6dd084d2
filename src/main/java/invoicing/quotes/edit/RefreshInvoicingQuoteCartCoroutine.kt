/*
 * Reloads the saved quote cart off the main thread, resets it in memory, writes it back on IO, and
 * then clears the DB-loading flag.
 */
package invoicing.quotes.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel

/**
 * Reinicia el carrito guardado: solo conserva los productos de servicio y quita cliente y observaciones.
 */
suspend fun EditInvoicingQuoteViewModel.refreshInvoicingQuoteCartCoroutine() {
    val cart = withContext(Dispatchers.IO) { loadInvoicingQuoteCartCoroutine() }
    cart?.run {
        updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        listOrderProductCart?.forEach { orderProductCart ->
            orderProductCart.isShowed = false
            // Every product is hidden and set to 0.0 against its own inventory product before the
            // filter below drops the non-service ones.
            orderProductCart.updateOrderProductFromCartV2(orderProductCart.inventoryProduct, 0.0)
        }
        listOrderProductCart = listOrderProductCart?.filter { product -> product.isFromService }?.toMutableList()
        client = null
        observations = null
        updateInvoicingQuoteCart()
        // The save runs only when a cart was found, but the loading flag below is cleared either
        // way.
        withContext(Dispatchers.IO) { addInvoicingQuoteCartCoroutine(cart) }
    }
    _isDBLoading.value = false
}
