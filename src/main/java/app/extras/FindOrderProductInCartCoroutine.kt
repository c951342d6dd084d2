/*
 * Looks up a product line in the stored cart. The cart is read on the IO dispatcher and matched on
 * the given product's id. A hit is published through the view model's found state, a miss sets the
 * finished flag, and loading is always cleared.
 */
package app.extras

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductViewModel
import java.util.ArrayList

class FindOrderProductInCartCoroutine(
    private val viewModel: InvoicingQuoteDetailProductViewModel,
    private val orderProduct: OrderProductCart,
) {
    suspend fun run() {
        // Load the current cart off the main thread
        val cart = withContext(Dispatchers.IO) {
            viewModel.getInvoicingQuoteOrderCartByIdUseCase.getById(viewModel.getSelmeToId(), viewModel.getUserId())
        }

        val listOrderProductCart: List<OrderProductCart> =
            cart?.listOrderProductCart ?: ArrayList()

        // With no cart or an empty list, neither the found state nor the finished flag is set, and
        // only loading is cleared.
        if (cart != null && listOrderProductCart.isNotEmpty()) {
            val orderProductCartFound = listOrderProductCart.find { it.id == orderProduct.id }
            orderProductCartFound?.let {
                viewModel._orderProductCartFound.value = orderProductCartFound
            } ?: run {
                viewModel._isFinished.value = true
            }
        }

        viewModel._isDBLoading.value = false
    }
}
