package brinovan

import app.contract.SolsaRexCartRepository
import app.repository.SolsaRexCartRepositoryImpl

/**
 * Empties the product list of one remission cart in the local source; the cart itself stays.
 */
class DeleteAllSolsaRexProductUseCase(
    val solsaRexCartRepository: SolsaRexCartRepository
) {
    val repository: SolsaRexCartRepository get() = solsaRexCartRepository

    suspend operator fun invoke(solsaRexCartId: String) =
        (solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
            .deleteAllSolsaRexProduct(solsaRexCartId)
}
