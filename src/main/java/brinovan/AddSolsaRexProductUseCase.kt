package brinovan

import app.contract.SolsaRexCartRepository
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import app.repository.SolsaRexCartRepositoryImpl

class AddSolsaRexProductUseCase(
    private val solsaRexCartRepository: SolsaRexCartRepository
) {
    /**
     * Writes only to the local data source; any repository but SolsaRexCartRepositoryImpl
     * makes the cast throw ClassCastException.
     */
    suspend fun addProduct(solsaRexProductCart: SolsaRexProductCart) {
        (solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource.addProductSolsaRexCart(
            solsaRexProductCart
        )
    }
}
