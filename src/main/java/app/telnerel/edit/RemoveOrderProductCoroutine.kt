/*
 * Removes one product from the stored cart. The cart is fetched on IO and the entry is found by
 * id. An entry that came from the service is hidden and set to quantity 0.0; any other entry is
 * dropped from the list. Either way the cart is stamped, updateTelneRelCart runs, and the change
 * is persisted through the update or delete use case.
 */
package app.telnerel.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

internal suspend fun EditTelneRelViewModel.RemoveOrderProductCoroutine(
    orderProductCart: OrderProductCart
) {
    val orderCart = withContext(Dispatchers.IO) { FetchCartForRemovalCoroutine() }
    // toMutableList gives a shallow copy, so removeAt leaves the fetched list alone while the
    // entries stay shared objects.
    val products = orderCart?.listOrderProductCart?.toMutableList() ?: ArrayList()

    if (orderCart != null && products.isNotEmpty()) {
        val targetIndex = products.indexOfFirst { product -> product.id == orderProductCart.id }
        if (targetIndex >= 0) {
            val orderProduct = products[targetIndex]
            // The id is captured before removeAt so the delete use case still receives it.
            val removedProductId = products[targetIndex].id

            // Products coming from the service are kept with zero quantity; others are removed
            if (orderProduct.isFromService) {
                orderProduct.isShowed = false

                /*
                    Downgrade qty min
                */
                orderProduct.updateOrderProductFromCartV2(
                    orderProduct.inventoryProduct,
                    0.0
                )

                // Counts the entries still above zero; for example, quantities 2 and 0 give 1, and
                // only a count of 0 clears client and observations.
                val quantityWithItemsSold = products
                    .count {
                        return@count it.quantity.orZeroDouble() > 0.0
                    }

                if (quantityWithItemsSold <= 0) {
                    orderCart.client = null
                    orderCart.observations = null
                }

                orderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
                orderCart.listOrderProductCart = products
                orderCart.updateTelneRelCart()

                withContext(Dispatchers.IO) {
                    UpdateCartAfterProductChangeCoroutine(orderCart, orderProduct)
                }
            } else {
                products.removeAt(targetIndex)

                val quantityWithItemsSold = products
                    .count {
                        return@count it.quantity.orZeroDouble() > 0.0
                    }

                if (quantityWithItemsSold <= 0) {
                    orderCart.client = null
                    orderCart.observations = null
                }

                orderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
                orderCart.listOrderProductCart = products
                orderCart.updateTelneRelCart()

                withContext(Dispatchers.IO) {
                    DeleteOrderProductCoroutine(orderCart, removedProductId)
                }
            }
        }
    }

    // Runs on every normal return, including when the cart, its products or the target id are
    // missing.
    _isDBLoading.value = false
}
