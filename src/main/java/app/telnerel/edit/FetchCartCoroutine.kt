/*
 * Loads the current cart by passing the view model's notebook cart id and user id to the get-by-id
 * use case. The result may be null.
 */
package app.telnerel.edit

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

suspend fun fetchCartCoroutine(viewModel: EditTelneRelViewModel): TelneRelOrderCart? {
    val useCase = viewModel.getTelneRelOrderCartByIdUseCase
    val cartId = viewModel.getNotebookCartId()
    val userId = viewModel.getUserId()
    return useCase.getById(cartId, userId)
}
