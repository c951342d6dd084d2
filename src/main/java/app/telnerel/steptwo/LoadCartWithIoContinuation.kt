package app.telnerel.steptwo

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel

/**
 * Lee la orden-borrador de la cotización por id de carrito y de usuario
 * (usada al editar la cotización).
 */
suspend fun loadCartWithIo(viewModel: TelneRelStepTwoViewModel): TelneRelOrderCart? =
    viewModel.getTelneRelOrderCartByIdUseCase.getById(
        cartId = viewModel.getNotebookCartId(),
        userId = viewModel.getUserId()
    )
