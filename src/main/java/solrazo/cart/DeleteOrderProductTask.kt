/*
 * Removes one product from the stored order cart. The cart is loaded on the IO dispatcher, and the
 * matching entry is dropped from a copy of its product list. The cart is then refreshed in memory
 * and persisted together with the removed product's id.
 */
package solrazo.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel

internal suspend fun SolraZoCartViewModel.deleteOrderProductTask(orderProductCart: OrderProductCart) {
    (withContext(Dispatchers.IO) { loadCartSnapshotTask() })?.run {
        // Works on a copy, and the cart's list is replaced only after a match; an unknown id
        // leaves the cart untouched.
        listOrderProductCart?.toMutableList()?.apply {
            val indexListOrderProductToRemove = indexOfFirst { it.id == orderProductCart.id }
            if (indexListOrderProductToRemove >= 0) {
                val idNotebookProductDeleted = this[indexListOrderProductToRemove].id
                removeAt(indexListOrderProductToRemove)
                // Removing the last product also clears client and observations, so an empty cart
                // keeps no leftover header data.
                if (isEmpty()) {
                    client = null
                    observations = null
                }
                updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase() // Y después actualizarlo a la base de datos
                listOrderProductCart = this
                updateTelneRelCart()
                withContext(Dispatchers.IO) { updateCartAfterDeleteTask(this@run, idNotebookProductDeleted) }
            }
        }
    }
    // Reset even when no cart loads or no product matches.
    _isDBLoading.value = false
}
