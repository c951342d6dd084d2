/*
 * Applies a new quantity and prices to one product in the stored cart: the cart is read on the IO
 * dispatcher, the product is located by id, and updateOrderProductVM gets the cart, a mutable list
 * copy, the index and that product's inventoryProduct.
 */
package detail.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductViewModel

internal suspend fun NotebookDetailProductViewModel.updateCartProductTask(
    qty: Double,
    unitPrice: Double,
    totalPrice: Double,
    orderProductCartId: String
) {
    val registerOrderCart = withContext(Dispatchers.IO) {
        getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(
            notebookCartId,
            userId
        )
    }
    val listOrderProducts =
        registerOrderCart?.listOrderProductCart?.toMutableList() ?: arrayListOf()
    if (registerOrderCart != null) {
        if (listOrderProducts.isNotEmpty()) {
            val index =
                listOrderProducts.indexOfFirst { it.id == orderProductCartId }
            // A miss gives -1 from indexOfFirst and skips the update.
            if (index >= 0) {
                val orderProduct = listOrderProducts[index]
                updateOrderProductVM(
                    registerOrderCart,
                    listOrderProducts,
                    index,
                    orderProduct.inventoryProduct,
                    qty,
                    unitPrice,
                    totalPrice
                )
            }
        }
    }
    // Finished is set on every path, even when the cart or product is missing, unlike in the find
    // tasks.
    _isFinished.value = true
    _isDBLoading.value = false
}
