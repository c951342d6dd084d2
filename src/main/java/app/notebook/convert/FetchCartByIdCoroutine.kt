/*
 * Loads the cart keyed by the view model's notebook cart id and user id; the result is nullable,
 * so callers must handle absence.
 */
package app.notebook.convert

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel

suspend fun fetchCartByIdCoroutine(viewModel: ConvertTelneRelToRegisterViewModel): RegisterOrderCart? {
    return viewModel.getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(
        viewModel.getNotebookCartId(),
        viewModel.getUserId()
    )
}
