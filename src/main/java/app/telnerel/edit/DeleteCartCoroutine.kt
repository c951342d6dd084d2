package app.telnerel.edit

import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

/**
 * Deletes by cart id and user id directly through the repository's local source.
 */
suspend fun deleteCartCoroutine(viewModel: EditTelneRelViewModel): Any? {
    val useCase = viewModel.deleteTelneRelOrderCartByIdUseCase
    val cartId = viewModel.notebookCartId
    val userId = viewModel.userId
    return useCase.telneRelOrderCartRepository
        .localSource.deleteTelneRelOrderCartById(cartId, userId)
}
