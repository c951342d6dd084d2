/*
 * Loads the register order cart for the view model's cart id and user on the IO dispatcher, then
 * publishes it and ends loading on the caller's context.
 */
package directpayment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectViewModel

public suspend fun loadCartAndPublishCoroutine(
    vm: NotebookDirectViewModel
) {
    val dispatcher = Dispatchers.IO
    val cart = withContext(dispatcher) {
        val g1 = vm.getRegisterOrderCartByIdUseCase
        val notebookCartId = vm.getNotebookCartId()
        val s = vm.getUserId()
        g1.getRegisterOrderCartById(notebookCartId, s)
    }
    // A null cart is published as is, and the cart is set before loading is cleared.
    vm._dbRegisterOrderCart.value = cart
    vm._isRegisterLoading.value = false
}
