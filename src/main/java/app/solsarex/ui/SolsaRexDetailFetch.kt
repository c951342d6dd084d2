package app.solsarex.ui

import app.repository.SolsaRexRepositoryImpl
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel

/**
 * Throws ClassCastException unless the use case's repository is a SolsaRexRepositoryImpl.
 */
suspend fun solsaRexDetailFetch(viewModel: DetailSolsaRexViewModel, guideId: String) =
    (viewModel.getSolsaRexDetailUseCase.solsaRexRepository as SolsaRexRepositoryImpl).getGuideDetail(guideId)

/** The same fetch under the name the guide-detail piece calls. */
suspend fun guideDetailFetch(viewModel: DetailSolsaRexViewModel, guideId: String) = solsaRexDetailFetch(viewModel, guideId)
