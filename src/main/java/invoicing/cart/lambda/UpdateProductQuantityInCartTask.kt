package invoicing.cart.lambda

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel

/**
 * UpdateProductQuantityInCartTask
 *
 * Coroutine que actualiza la cantidad de un producto en el carrito activo de la BD local.
 * Busca el producto por ID, actualiza su cantidad, actualiza el campo [updatedAt] del carrito
 * y persiste los cambios.
 *
 * Flujo interno:
 * 1. Recupera el carrito de la BD mediante [FetchCartForUpdateTask]
 * 2. Busca el producto por ID y llama a [OrderProductCart.updateOrderProductFromCartV2]
 * 3. Actualiza [updatedAt] con la fecha actual y llama a [InvoicingQuoteOrderCart.updateInvoicingQuoteCart]
 * 4. Persiste en BD via UseCase con [withContext] a [Dispatchers.IO]
 * 5. Libera el flag [_isDBLoading]
 *
 * @param quantity nueva cantidad para el producto.
 * @param productId ID del producto a actualizar.
 */
class UpdateProductQuantityInCartTask(
    private val quantity: Double,
    private val viewModel: TalmeVexCartViewModel,
    private val productId: String
) {
    suspend operator fun invoke() {
        val cart: InvoicingQuoteOrderCart? = withContext(Dispatchers.IO) {
            FetchCartForUpdateTask(viewModel).invoke()
        }
        // A missing cart or empty list skips the update; only the loading flag is cleared.
        val listOrderProductCart = cart?.listOrderProductCart ?: arrayListOf()
        if (cart != null && listOrderProductCart.isNotEmpty()) {
            // Only the first product with this id gets the new quantity; duplicates keep theirs.
            val orderProduct = listOrderProductCart.firstOrNull { it.id == productId }
            if (orderProduct != null) {
                // The product is changed in place, so the list already holds it. Its own inventory
                // product is passed back, and quantity is not checked here: zero or negative
                // values go through.
                orderProduct.updateOrderProductFromCartV2(
                    orderProduct.inventoryProduct,
                    quantity
                )
                cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
                cart.listOrderProductCart = listOrderProductCart
                // This runs after updatedAt and the list are set, so it sees the changed product.
                cart.updateInvoicingQuoteCart()
                withContext(Dispatchers.IO) {
                    UpdateCartAfterProductUpdateTask(viewModel, cart, orderProduct).invoke()
                }
            }
        }
        // The flag is cleared on every normal path; an exception above leaves it set.
        viewModel._isDBLoading.value = false
    }

}
