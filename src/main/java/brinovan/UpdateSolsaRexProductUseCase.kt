/*
 * Saves one remission cart line through the concrete repository's local data source; any other
 * repository implementation fails the cast with ClassCastException.
 */
package brinovan

import app.contract.SolsaRexCartRepository
import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.common.model.SolsaRexProductCart

/**
 * Saves one remission cart line in the local source.
 */
class UpdateSolsaRexProductUseCase(
    val solsaRexCartRepository: SolsaRexCartRepository
) {
    suspend operator fun invoke(solsaRexProductCart: SolsaRexProductCart) =
        (solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
            .updateSolsaRexProduct(solsaRexProductCart)
}
