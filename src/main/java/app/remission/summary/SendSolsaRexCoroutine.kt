package app.remission.summary

import app.repository.SolsaRexRepositoryImpl
import pe.quadeto.gestiona.domain.request.SolsaRexCartRequest
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel

class SendSolsaRexCoroutine(
    private val model: SummarySolsaRexViewModel,
    private val request: SolsaRexCartRequest
) {

    /**
     * Skips the use case's own invoke. Throws ClassCastException unless the repository is
     * SolsaRexRepositoryImpl.
     */
    suspend operator fun invoke() =
        (model.sendSolsaRexUseCase.repository as SolsaRexRepositoryImpl).sendGuide(request)
}
