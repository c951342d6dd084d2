/*
 * Reloads the cart by notebook cart id and user id on the IO dispatcher, then publishes the
 * result, which may be null, on the calling context. The cart is posted before the loading flag is
 * cleared.
 */
package app.notebook.credit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditViewModel

internal suspend fun loadOrderCartCoroutine(model: NotebookCreditViewModel) {
    val registerOrderCartById = withContext(Dispatchers.IO) {
        model.getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(
            model.getNotebookCartId(),
            model.getUserId()
        )
    }
    model._dbRegisterOrderCart.setValue(registerOrderCartById)
    model._isRegisterLoading.setValue(false)
}
