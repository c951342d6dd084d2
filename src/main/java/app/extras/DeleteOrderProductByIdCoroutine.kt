/*
 * Deletes one product line from the stored cart by id. The cart is loaded on the IO dispatcher,
 * and deleteOrderProductVM receives the cart, its list and the matching position. The finished
 * flag and the cleared loading state follow on every path.
 */
package app.extras

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductViewModel
import java.util.ArrayList

class DeleteOrderProductByIdCoroutine(
    private val viewModel: InvoicingQuoteDetailProductViewModel,
    private val productId: String,
) {
    suspend fun run() {
        // Load the current cart off the main thread
        val cart = withContext(Dispatchers.IO) {
            viewModel.getInvoicingQuoteOrderCartByIdUseCase.getById(viewModel.getSelmeToId(), viewModel.getUserId())
        }

        val listOrderProductCart: List<OrderProductCart> =
            cart?.listOrderProductCart ?: ArrayList()

        // A null cart or an empty list skips deletion, and an id with no match gives -1 from
        // indexOfFirst, which also skips it.
        if (cart != null && listOrderProductCart.isNotEmpty()) {
            val index = listOrderProductCart.indexOfFirst { it.id == productId }
            if (index >= 0) {
                viewModel.deleteOrderProductVM(
                    cart = cart,
                    listOrderProductCart = listOrderProductCart,
                    index = index
                )
            }
        }

        // Also reached when nothing was deleted, so the caller always learns the work ended.
        viewModel._isFinished.value = true
        viewModel._isDBLoading.value = false
    }
}
