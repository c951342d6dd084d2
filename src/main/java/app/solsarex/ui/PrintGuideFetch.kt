package app.solsarex.ui

import app.repository.SolsaRexRepositoryImpl
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel

/**
 * Throws ClassCastException unless the print use case's repository is a
 * SolsaRexRepositoryImpl.
 */
suspend fun printGuideFetch(viewModel: DetailSolsaRexViewModel, guideId: String) =
    (viewModel.printSolsaRexUseCase.solsaRexRepository as SolsaRexRepositoryImpl).printGuide(guideId)
