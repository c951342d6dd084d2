/*
 * Writes a changed cart straight to the local data source of SolsaRexCartRepositoryImpl, so any
 * other repository type fails the cast.
 */
package brinovan

import app.contract.SolsaRexCartRepository
import pe.quadeto.gestiona.common.model.SolsaRexCart
import app.repository.SolsaRexCartRepositoryImpl

class UpdateSolsaRexCartUseCase(
    private val solsaRexCartRepository: SolsaRexCartRepository
) {
    suspend fun updateSolsaRexCart(solsaRexCart: SolsaRexCart) {
        (solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource.updateSolsaRexCart(
            solsaRexCart
        )
    }

    /**
     * The operator form lets callers write useCase(cart).
     */
    suspend operator fun invoke(solsaRexCart: SolsaRexCart) = updateSolsaRexCart(solsaRexCart)
}
