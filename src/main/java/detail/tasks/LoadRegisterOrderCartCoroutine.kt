/*
 * Fetches the register order cart for the model's notebook cart id and user id through its use
 * case, possibly null.
 */
package detail.tasks

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductViewModel

internal suspend fun loadRegisterOrderCartCoroutine(model: NotebookDetailProductViewModel): RegisterOrderCart? =
    model.getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(model.notebookCartId, model.userId)
