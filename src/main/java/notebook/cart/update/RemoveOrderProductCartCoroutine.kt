/*
 * Removes one product from the stored cart. The cart is re-read on the IO dispatcher, the first
 * product with a matching id is dropped, and the payment choices are cleared. The delete
 * transaction then runs with the edited cart. If the cart is null, has no products or lacks that
 * id, nothing is written.
 */
package notebook.cart.update

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel
import kotlinx.coroutines.withContext

suspend fun removeOrderProductCartCoroutine(
    model: NewRegisterCartViewModel,
    orderProductCart: OrderProductCart
) {
    val registerOrderCart = withContext(Dispatchers.IO) {
        refreshRegisterOrderCartCoroutine(model)
    }
    val orderProductCarts = registerOrderCart?.listOrderProductCart.orEmpty().toMutableList()
    if (registerOrderCart != null && orderProductCarts.isNotEmpty()) {
        // A missing id gives -1, which skips every change below.
        val index = orderProductCarts.indexOfFirst { it.id == orderProductCart.id }
        if (index >= 0) {
            val orderProductCartId = orderProductCarts[index].id
            orderProductCarts.removeAt(index)
            // Removing the last product also clears the notebook step and the client. For example,
            // removing B from [A, B] keeps the step, but removing A from [A] clears it, so the
            // paymentType reset below is skipped.
            if (orderProductCarts.isEmpty()) {
                registerOrderCart.notebookStep = null
                registerOrderCart.client = null
            }
            registerOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            registerOrderCart.listOrderProductCart = orderProductCarts
            registerOrderCart.notebookStep?.paymentType = null
            registerOrderCart.initLocalPayment = null
            registerOrderCart.updateNotebookCart()
            withContext(Dispatchers.IO) {
                deleteOrderProductCartCoroutine(model, registerOrderCart, orderProductCartId)
            }
        }
    }
    // Cleared on every path that finishes without throwing, including when nothing was removed.
    model._isDBLoading.value = false
}
