package solsarex

import app.contract.SolsaRexCartRepository
import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.common.model.SolsaRexCart

/**
 * Stores a new remission cart in the local source.
 */
class AddSolsaRexCartUseCase(val repository: SolsaRexCartRepository) {
    suspend operator fun invoke(solsaRexCart: SolsaRexCart) =
        (repository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource.addSolsaRexCart(solsaRexCart)
}
