/*
 * Fetches one cart by id from the local data source behind the repository implementation.
 */
package brinovan

import app.contract.SolsaRexCartRepository
import app.repository.SolsaRexCartRepositoryImpl

class GetSolsaRexCartByIdUseCase(
    private val solsaRexCartRepository: SolsaRexCartRepository
) {
    suspend fun getById(id: String) =
        (solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource.getSolsaRexCartById(id)

    /**
     * Lets callers write useCase(id), with the same result as getById.
     */
    suspend operator fun invoke(id: String) = getById(id)
}
