/*
 * Returns the nullable cart for the view model's notebook cart id and user id;
 * loadCartResultCoroutine calls it on Dispatchers.IO.
 */
package app.quote.stepone

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel

internal suspend fun fetchCartCoroutine(
    viewModel: TelneRelStepOneViewModel
): TelneRelOrderCart? {
    return viewModel.getTelneRelOrderCartByIdUseCase.getById(
        viewModel.getNotebookCartId(),
        viewModel.userId
    )
}
