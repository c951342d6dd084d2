/*
 * Changes the quantity of one product in the stored cart. The cart is loaded on the IO dispatcher
 * and the first product with the given id is updated in place. The cart is then refreshed and
 * persisted together with that product.
 */
package solrazo.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel

internal suspend fun SolraZoCartViewModel.updateOrderProductTask(quantity: Double, idNotebookProductToUpdate: String) {
    (withContext(Dispatchers.IO) { fetchOrderCartTask() })?.apply {
        listOrderProductCart?.run {
            firstOrNull { it.id == idNotebookProductToUpdate }?.let {
                // Passes the product's own inventoryProduct back along with the new quantity.
                it.updateOrderProductFromCartV2(it.inventoryProduct, quantity)
                updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
                // Here this is the same list, edited in place, reassigned to the cart.
                listOrderProductCart = this
                updateTelneRelCart()
                withContext(Dispatchers.IO) { updateCartAfterUpdateTask(this@apply, it) }
            }
        }
    }
    _isDBLoading.value = false
}
