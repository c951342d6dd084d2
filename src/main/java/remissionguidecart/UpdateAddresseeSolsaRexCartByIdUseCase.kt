package remissionguidecart

import app.contract.SolsaRexCartRepository
import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.common.model.Addressee

/**
 * Stores the addressee of one remission cart in the local source. The repository is public
 * because the addressee screen's helpers write through it.
 */
class UpdateAddresseeSolsaRexCartByIdUseCase(
    val solsaRexCartRepository: SolsaRexCartRepository
) {
    suspend operator fun invoke(solsaRexCartId: String, addressee: Addressee) =
        (solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
            .updateAddresseeSolsaRexCartById(solsaRexCartId, addressee)
}
