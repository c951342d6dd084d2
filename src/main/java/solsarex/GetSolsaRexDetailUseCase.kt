package solsarex

import contract.SolsaRexRepository
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.platform.Result

/**
 * The detail of one remission guide; a failure or a null id gives null.
 */
class GetSolsaRexDetailUseCase(val solsaRexRepository: SolsaRexRepository) {
    suspend operator fun invoke(solsaRexId: String?): SolsaRex? =
        solsaRexId?.let { (solsaRexRepository.getGuideDetail(it) as? Result.Success)?.response }
}
