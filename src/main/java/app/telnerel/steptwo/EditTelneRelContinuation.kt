package app.telnerel.steptwo

import app.repository.TelneRelRepositoryImpl
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.TelneRelRequestV2
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel

/**
 * Edita la cotización del carrito indicado con la solicitud dada.
 */
suspend fun editTelneRel(
    viewModel: TelneRelStepTwoViewModel,
    cart: TelneRelOrderCart,
    request: TelneRelRequestV2
): Result<DataGeneric?> =
    (viewModel.editTelneRelUseCase.repository as TelneRelRepositoryImpl)
        .editQuote(quoteCode = cart.id, quote = request)
