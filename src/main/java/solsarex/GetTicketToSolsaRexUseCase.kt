package solsarex

import android.graphics.Bitmap
import contract.SolsaRexRepository
import pe.quadeto.gestiona.common.platform.Result

/**
 * The ticket image of one remission guide; a failure or a null id gives null.
 */
class GetTicketToSolsaRexUseCase(val solsaRexRepository: SolsaRexRepository) {
    suspend operator fun invoke(solsaRexId: String?): Bitmap? =
        solsaRexId?.let { (solsaRexRepository.getTicketBitmap(it) as? Result.Success)?.response }
}
