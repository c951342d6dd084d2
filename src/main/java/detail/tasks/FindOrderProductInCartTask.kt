/*
 * Refreshes a given order product from the stored cart: the cart is read on the IO dispatcher, the
 * product is matched by its id, and either the stored copy or a finished flag is published.
 */
package detail.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductViewModel

internal suspend fun NotebookDetailProductViewModel.findOrderProductInCartTask(
    orderProduct: OrderProductCart
) {
    val registerOrderCart = withContext(Dispatchers.IO) {
        getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(
            notebookCartId,
            userId
        )
    }
    val listOrderProducts =
        registerOrderCart?.listOrderProductCart ?: arrayListOf()
    // Unlike a lookup miss, a missing or empty cart sets neither flag; only the loading flag is
    // cleared.
    if (registerOrderCart != null && listOrderProducts.isNotEmpty()) {
        val orderProductCart = listOrderProducts.firstOrNull {
            it.id == orderProduct.id
        }
        if (orderProductCart != null) {
            _orderProductCartFound.value = orderProductCart
        } else {
            _isFinished.value = true
        }
    }
    _isDBLoading.value = false
}
