/*
 * Applies a new quantity, unit price, discount and tax to one product line in the stored cart. The
 * cart is loaded on the IO dispatcher and the first line with the given id is found. That line is
 * passed to updateOrderProductVM with its inventory product and the new values. As in
 * DeleteOrderProductByIdCoroutine, the finished flag is set and loading is cleared on every path.
 */
package app.extras

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductViewModel
import java.util.ArrayList

class UpdateOrderProductByIdCoroutine(
    private val viewModel: InvoicingQuoteDetailProductViewModel,
    private val quantity: Double,
    private val unitPrice: Double,
    private val discountAmount: Double,
    private val tax: Tax,
    private val productId: String,
) {
    suspend fun run() {
        // Load the current cart off the main thread
        val cart: InvoicingQuoteOrderCart? = withContext(Dispatchers.IO) {
            viewModel.getInvoicingQuoteOrderCartByIdUseCase.getById(viewModel.getSelmeToId(), viewModel.getUserId())
        }

        val listOrderProductCart: List<OrderProductCart> =
            cart?.listOrderProductCart ?: ArrayList()

        // No cart, an empty list or an id with no match (index -1) leaves the cart untouched but
        // still ends the work below.
        if (cart != null && listOrderProductCart.isNotEmpty()) {
            val index = listOrderProductCart.indexOfFirst { it.id == productId }
            if (index >= 0) {
                // Taken from the stored line rather than from a constructor argument, and passed
                // on even when it is null.
                val inventoryProduct: InventoryProduct? = listOrderProductCart[index].inventoryProduct
                viewModel.updateOrderProductVM(
                    cart = cart,
                    listOrderProductCart = listOrderProductCart,
                    index = index,
                    inventoryProduct = inventoryProduct,
                    quantity = quantity,
                    unitPrice = unitPrice,
                    discountAmount = discountAmount,
                    tax = tax
                )
            }
        }

        viewModel._isFinished.value = true
        viewModel._isDBLoading.value = false
    }
}
