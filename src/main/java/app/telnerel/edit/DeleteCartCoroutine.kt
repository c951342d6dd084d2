/*
 * Deletes the cart identified by the view model's notebook cart id and user id, calling the local
 * source directly.
 */
package app.telnerel.edit

import app.repository.TelneRelOrderCartRepository
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

suspend fun deleteCartCoroutine(viewModel: EditTelneRelViewModel): Any? {
    val useCase = viewModel.deleteTelneRelOrderCartByIdUseCase
    val cartId = viewModel.getNotebookCartId()
    val userId = viewModel.getUserId()
    // The cast throws ClassCastException if the repository is not a TelneRelOrderCartRepository;
    // the deletion result is returned as-is, untyped.
    return (useCase.telneRelOrderCartRepository as TelneRelOrderCartRepository)
        .localSource.deleteTelneRelOrderCartById(cartId, userId)
}
