package app.quote.free

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductViewModel

/**
 * Fetches the notebook's current cart for the current user through the
 * getTelneRelOrderCartByIdUseCase field, or null when there is none.
 */
suspend fun fetchTelneRelCartCoroutine(model: TelneRelFreeProductViewModel): TelneRelOrderCart? =
    model.getTelneRelOrderCartByIdUseCase.getById(model.notebookCartId, model.userId)
