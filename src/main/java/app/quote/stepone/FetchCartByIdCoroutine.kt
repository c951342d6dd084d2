/*
 * Fetches the order cart by the view model's notebook cart id and user id, passing a null result
 * through unchanged.
 */
package app.quote.stepone

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel

internal suspend fun fetchCartByIdCoroutine(
    viewModel: TelneRelStepOneViewModel
): TelneRelOrderCart? {
    return viewModel.getTelneRelOrderCartByIdUseCase.getById(
        viewModel.getNotebookCartId(),
        viewModel.userId
    )
}
