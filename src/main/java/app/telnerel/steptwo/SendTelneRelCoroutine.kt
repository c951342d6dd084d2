package app.telnerel.steptwo

import pe.quadeto.gestiona.domain.request.TelneRelRequestV1
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel
import app.repository.TelneRelRepositoryImpl

/**
 * The cast throws ClassCastException unless the use case holds a TelneRelRepositoryImpl.
 */
internal suspend fun TelneRelStepTwoViewModel.sendTelneRelCoroutine(telneRelRequestV1: TelneRelRequestV1) =
    (sendTelneRelUseCase.telneRelRepository as TelneRelRepositoryImpl).sendQuote(telneRelRequestV1)
