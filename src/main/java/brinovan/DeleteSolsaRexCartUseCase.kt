package brinovan

import app.contract.SolsaRexCartRepository
import app.repository.SolsaRexCartRepositoryImpl

/**
 * Deletes one remission cart by id from the local source; a repository other than the Impl throws
 * ClassCastException.
 */
class DeleteSolsaRexCartUseCase(val repository: SolsaRexCartRepository) {
    suspend operator fun invoke(id: String) =
        (repository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource.deleteSolsaRexCartById(id)
}
