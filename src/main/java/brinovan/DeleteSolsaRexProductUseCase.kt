/*
 * Deletes one remission cart line through the concrete repository's local data source; any other
 * repository type fails the cast with ClassCastException.
 */
package brinovan

import app.contract.SolsaRexCartRepository
import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.common.model.SolsaRexProductCart

/**
 * Deletes one remission cart line from the local source.
 */
class DeleteSolsaRexProductUseCase(
    val solsaRexCartRepository: SolsaRexCartRepository
) {
    /**
     * Same object as the constructor property.
     */
    val repository: SolsaRexCartRepository get() = solsaRexCartRepository

    suspend operator fun invoke(solsaRexProductCart: SolsaRexProductCart) =
        (solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
            .deleteSolsaRexProduct(solsaRexProductCart)
}
