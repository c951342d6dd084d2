/*
 * Loads the cart on the IO dispatcher, finds the product line whose id matches, and passes the
 * cart, a mutable copy of its list and the index to deleteOrderProductVM.
 */
package detail.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductViewModel

internal suspend fun deleteProductFromCartCoroutine(model: NotebookDetailProductViewModel, orderProductId: String) =
    withContext(Dispatchers.IO) { loadRegisterOrderCartCoroutine(model) }.let { cart ->
        (cart?.listOrderProductCart?.toMutableList() ?: mutableListOf()).also { list ->
        if (cart != null && list.isNotEmpty()) list.indexOfFirst { it.id == orderProductId }.takeIf { it >= 0 }?.let { model.deleteOrderProductVM(cart, list, it) }
        }
        // Runs even when the cart is null, the list is empty or no id matches, so finished and
        // loading flags always settle.
        model._isFinished.setValue(true); model._isDBLoading.setValue(false)
    }
