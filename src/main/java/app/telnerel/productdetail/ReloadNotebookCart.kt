/*
 * Fetches the notebook cart through the view model's by-id use case, using its notebookCartId and
 * userId. It returns null if no cart comes back.
 */
package app.telnerel.productdetail

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductViewModel

class ReloadNotebookCart(
    private val viewModel: TelneRelDetailProductViewModel
) {
    suspend operator fun invoke(): TelneRelOrderCart? {
        return viewModel.getTelneRelOrderCartByIdUseCase.getById(
            cartId = viewModel.notebookCartId,
            userId = viewModel.userId
        )
    }
}
