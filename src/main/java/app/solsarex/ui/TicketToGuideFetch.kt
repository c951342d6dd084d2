package app.solsarex.ui

import app.repository.SolsaRexRepositoryImpl
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel

/**
 * Throws ClassCastException unless the ticket use case's repository is a
 * SolsaRexRepositoryImpl.
 */
suspend fun ticketToGuideFetch(viewModel: DetailSolsaRexViewModel, guideId: String) =
    (viewModel.getTicketToSolsaRexUseCase.solsaRexRepository as SolsaRexRepositoryImpl).getTicketBitmap(guideId)
