/*
 * Fetches the view model's cart off the main thread, searches it for one order product by id, and
 * publishes either the match or a finished flag.
 */
package detail.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductViewModel

internal suspend fun NotebookDetailProductViewModel.findOrderProductByIdTask(
    orderProductId: String
) {
    val registerOrderCart = withContext(Dispatchers.IO) {
        getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(
            notebookCartId,
            userId
        )
    }
    // A missing cart yields an empty list and so ends in the finished branch.
    val listOrderProducts =
        registerOrderCart?.listOrderProductCart ?: arrayListOf()
    val orderProductCart = listOrderProducts.firstOrNull {
        it.id == orderProductId
    }
    if (orderProductCart != null) {
        _orderProductCartFound.value = orderProductCart
    } else {
        _isFinished.value = true
    }
    _isDBLoading.value = false
}
