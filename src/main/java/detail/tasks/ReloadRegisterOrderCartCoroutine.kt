/*
 * Re-runs the same use-case lookup by notebook cart id and user id as the initial load, returning
 * the nullable cart.
 */
package detail.tasks

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductViewModel

internal suspend fun reloadRegisterOrderCartCoroutine(model: NotebookDetailProductViewModel): RegisterOrderCart? =
    model.getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(model.notebookCartId, model.userId)
