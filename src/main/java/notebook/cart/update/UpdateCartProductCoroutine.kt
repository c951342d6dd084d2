/*
 * Sets a new quantity on one product already in the stored register cart and saves the change. The
 * cart is reloaded on the IO dispatcher and the matching line is updated. The payment choice is
 * then cleared and the cart is recomputed before that product is written back on IO. If the cart
 * is null, empty or lacks productId, nothing is written.
 */
package notebook.cart.update

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel

// Clase para actualizar un producto existente dentro de cart
class UpdateCartProductCoroutine(
    private val quantity: Double,
    private val viewModel: NewRegisterCartViewModel,
    private val productId: String,
) {

    suspend fun run() {
        val registerOrderCart = withContext(Dispatchers.IO) {
            reloadRegisterOrderCartCoroutine(viewModel)
        }

        var listOrderProductCart = registerOrderCart?.listOrderProductCart ?: arrayListOf()

        if (registerOrderCart != null && listOrderProductCart.isNotEmpty()) {
            // Only the first line whose id equals productId is updated; with no match the cart is
            // left untouched.
            listOrderProductCart.find { it.id == productId }?.let { i ->
                i.updateOrderProductFromCartV2(i.inventoryProduct, quantity)

                registerOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()

                // Se reinicia el metodo de pago de default
                registerOrderCart.listOrderProductCart = listOrderProductCart
                registerOrderCart.notebookStep?.paymentType = null
                registerOrderCart.initLocalPayment = null

                // Actualización del estado del carrito
                registerOrderCart.updateNotebookCart()

                // actualización personalizada del producto
                withContext(Dispatchers.IO) {
                    updateOrderProductCartCoroutine(
                        viewModel,
                        registerOrderCart,
                        i,
                    )
                }
            }
        }
        // Cleared on every path that returns normally, including when no cart or matching product
        // was found.
        viewModel._isDBLoading.value = false
    }
}
