package invoicing.cart.lambda

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel

/**
 * DeleteProductFromCartTask
 *
 * Tarea que elimina un producto del carrito activo en BD local.
 * Limpia el cliente y las observaciones si el carrito queda vacío al eliminar
 * el producto, actualiza la fecha de modificación y persiste los cambios.
 * El acceso a BD se ejecuta en [Dispatchers.IO].
 *
 * @param product el producto a eliminar del carrito.
 */
class DeleteProductFromCartTask(
    private val viewModel: TalmeVexCartViewModel,
    private val product: OrderProductCart
) {
    suspend operator fun invoke() {
        val cart: InvoicingQuoteOrderCart? = withContext(Dispatchers.IO) {
            FetchCartForDeleteTask(viewModel).invoke()
        }
        // A missing cart falls back to an empty list, so the block is skipped and only the loading
        // flag is cleared.
        var listOrderProductCart = cart?.listOrderProductCart ?: arrayListOf()
        if (cart != null && listOrderProductCart.isNotEmpty()) {
            // Only the first product with a matching id is removed; any duplicates stay.
            val productIndex = listOrderProductCart.indexOfFirst { it.id == product.id }
            if (productIndex >= 0) {
                val productId = listOrderProductCart[productIndex].id
                listOrderProductCart.removeAt(productIndex)
                // Client and observations are cleared only when the last product leaves the cart.
                if (listOrderProductCart.isEmpty()) {
                    cart.client = null
                    cart.observations = null
                }
                cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
                cart.listOrderProductCart = listOrderProductCart
                // This runs after the list is reassigned, so it sees the list without the product.
                cart.updateInvoicingQuoteCart()
                withContext(Dispatchers.IO) {
                    UpdateCartAfterProductDeleteTask(viewModel, cart, productId).invoke()
                }
            }
        }
        // The flag is cleared on every normal path, including a missing cart or product; an
        // exception above leaves it set.
        viewModel._isDBLoading.value = false
    }
}
