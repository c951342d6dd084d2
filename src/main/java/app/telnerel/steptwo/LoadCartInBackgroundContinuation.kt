package app.telnerel.steptwo

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel

/**
 * Lee la orden-borrador de la nota a cotizar por id de carrito y de usuario
 * (usada al cargar la orden).
 */
suspend fun loadCartInBackground(viewModel: TelneRelStepTwoViewModel): TelneRelOrderCart? =
    viewModel.getTelneRelOrderCartByIdUseCase.getById(
        cartId = viewModel.getNotebookCartId(),
        userId = viewModel.getUserId()
    )
