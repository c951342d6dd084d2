/*
 * Removes one product from the stored cart: it reads the cart on the IO dispatcher, drops the
 * matching entry from a copy of its list, resets dependent fields and persists the edit with the
 * removed id.
 */
package app.notebook.convert

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel

suspend fun deleteOrderProductCoroutine(
    viewModel: ConvertTelneRelToRegisterViewModel,
    product: OrderProductCart
) {
    val order = withContext(Dispatchers.IO) { fetchCartByIdCoroutine(viewModel) }
    // A null cart or a null list becomes an empty list, so the body below is skipped.
    val listOrderProductCart = order?.listOrderProductCart?.toMutableList() ?: mutableListOf()

    if (order != null && listOrderProductCart.isNotEmpty()) {
        val productIndex = listOrderProductCart.indexOfFirst { it.id == product.id }
        if (productIndex >= 0) {
            val currentProductId = listOrderProductCart[productIndex].id

            listOrderProductCart.removeAt(productIndex)

            // Emptying the cart also nulls the step and client, so the paymentType reset below
            // does nothing.
            if (listOrderProductCart.isEmpty()) {
                order.notebookStep = null
                order.client = null
            }

            val updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()

            order.updatedAt = updatedAt
            order.listOrderProductCart = listOrderProductCart

            // Reset payment fields safely
            order.notebookStep?.paymentType = null
            order.initLocalPayment = null

            order.updateNotebookCart()

            withContext(Dispatchers.IO) {
                deleteOrderProductFromCartCoroutine(
                    viewModel = viewModel, cart = order, productId = currentProductId
                )
            }
        }
    }
    // Reached on every path, including no cart or no id match, so the loading flag always clears.
    viewModel._isDBLoading.value = false
}
