/*
 * Sets a new quantity on one cart entry. It fetches the cart on IO, finds the entry by id, applies
 * the quantity, stamps and recalculates the cart, then persists it through the update use case.
 */
package app.telnerel.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

internal suspend fun EditTelneRelViewModel.UpdateProductQuantityCoroutine(
    quantity: Double,
    productId: String
) {
    val orderCart = withContext(Dispatchers.IO) { FetchCartForUpdateCoroutine() }
    // The cart's own list is used, not a copy, so the entry edit lands in it directly.
    val products = orderCart?.listOrderProductCart ?: ArrayList()

    if (orderCart != null && products.isNotEmpty()) {
        val orderProduct = products.firstOrNull { product -> product.id == productId }
        if (orderProduct != null) {
            orderProduct.updateOrderProductFromCartV2(
                orderProduct.inventoryProduct,
                quantity
            )

            orderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            orderCart.listOrderProductCart = products
            orderCart.updateTelneRelCart()

            withContext(Dispatchers.IO) {
                UpdateCartAfterQuantityChangeCoroutine(orderCart, orderProduct)
            }
        }
    }

    // Cleared on every normal return, even when nothing matched.
    _isDBLoading.value = false
}
