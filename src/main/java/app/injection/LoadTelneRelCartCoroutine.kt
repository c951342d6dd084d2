/*
 * Looks up the notebook's cart by its id and the current user, and returns the use case's result
 * as is, which may be null.
 */
package app.injection

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesViewModel

suspend fun NotebookListProductToQuotesViewModel.loadTelneRelCartCoroutine(): TelneRelOrderCart? {
    val cartId: String = notebookCartId
    return getTelneRelOrderCartByIdUseCase.getById(cartId, userId)
}
