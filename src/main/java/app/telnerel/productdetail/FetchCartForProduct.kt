/*
 * Returns the cart that the view model's by-id use case finds for its notebookCartId and userId,
 * or null when that lookup yields none.
 */
package app.telnerel.productdetail

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductViewModel

class FetchCartForProduct(
    private val viewModel: TelneRelDetailProductViewModel
) {
    suspend operator fun invoke(): TelneRelOrderCart? {
        return viewModel.getTelneRelOrderCartByIdUseCase.getById(
            cartId = viewModel.notebookCartId,
            userId = viewModel.userId
        )
    }
}
