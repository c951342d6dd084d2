/*
 * Reads the current user's cart through the same use case call and the same two view model keys as
 * fetchCartByIdCoroutine.
 */
package app.notebook.convert

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel

suspend fun fetchCartForUserCoroutine(viewModel: ConvertTelneRelToRegisterViewModel): RegisterOrderCart? {
    return viewModel.getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(
        viewModel.getNotebookCartId(),
        viewModel.getUserId()
    )
}
