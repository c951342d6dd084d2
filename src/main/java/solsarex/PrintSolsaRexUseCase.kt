package solsarex

import contract.SolsaRexRepository
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.Result

/**
 * The print data of one remission guide; a failure or a null id gives null.
 */
class PrintSolsaRexUseCase(val solsaRexRepository: SolsaRexRepository) {
    suspend operator fun invoke(solsaRexId: String?): GenericPrint? =
        solsaRexId?.let { (solsaRexRepository.printGuide(it) as? Result.Success)?.response }
}
