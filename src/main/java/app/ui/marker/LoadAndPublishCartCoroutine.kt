/*
 * Reads the register order cart for the current notebook cart and user on the IO dispatcher, then
 * publishes it and ends loading.
 */
package app.ui.marker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeViewModel

suspend fun RegisterTypeViewModel.loadAndPublishCart() {
    val registerOrderCart = withContext(Dispatchers.IO) {
                    getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(notebookCartId, getUserId())
    }

    _dbRegisterOrderCart.value = registerOrderCart
    _isRegisterLoading.value = false
}
