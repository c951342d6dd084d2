/*
 * Saves the given cart through the view model's transaction use case. The function itself switches
 * no dispatcher.
 */
package notebook.register.jobs

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersViewModel

suspend fun addRegisterOrderCartCoroutine(
  model: NotebookListProductToRegistersViewModel,
  registerOrderCart: RegisterOrderCart
) {
  model
    .addRegisterOrderCartTransactionV1UseCase
    .addRegisterOrderCart(registerOrderCart)
}
