/*
 * Observes a remission cart's product lines by reading the local data source directly behind the
 * repository interface.
 */
package usecase

import androidx.lifecycle.LiveData
import app.contract.SolsaRexCartRepository
import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.common.model.SolsaRexProductCart

/**
 * The lines of one remission cart, observed from the local source.
 */
class GetDBRTListRemissionGuideProductCartUseCase(val solsaRexCartRepository: SolsaRexCartRepository) {
    /**
     * Returns the same injected instance under the name repository.
     */
    val repository: SolsaRexCartRepository get() = solsaRexCartRepository

    /**
     * The cast needs SolsaRexCartRepositoryImpl; any other implementation throws
     * ClassCastException.
     */
    operator fun invoke(solsaRexCartId: String): LiveData<List<SolsaRexProductCart>> =
        (solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
            .getDBRTListSolsaRexProductCart(solsaRexCartId)
}
