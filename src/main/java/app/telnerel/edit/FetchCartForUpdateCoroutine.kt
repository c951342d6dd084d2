/*
 * This is the same lookup as the removal fetch: the cart for the notebook cart id and user id,
 * which may be null.
 */
package app.telnerel.edit

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

internal suspend fun EditTelneRelViewModel.FetchCartForUpdateCoroutine(): TelneRelOrderCart? =
    getTelneRelOrderCartByIdUseCase.getById(getNotebookCartId(), getUserId())
