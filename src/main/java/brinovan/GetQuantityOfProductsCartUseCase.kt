package brinovan

import androidx.lifecycle.LiveData
import app.contract.SolsaRexCartRepository
import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.common.model.SolsaRexCart

/**
 * The number of products of one remission cart, observed from the local source. The screens pass
 * either the cart or its id.
 */
class GetQuantityOfProductsCartUseCase(
    val solsaRexCartRepository: SolsaRexCartRepository
) {
    val repository: SolsaRexCartRepository get() = solsaRexCartRepository

    operator fun invoke(solsaRexCartId: String): LiveData<Int> =
        (solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
            .getQuantityOfProductsCart(solsaRexCartId)

    operator fun invoke(solsaRexCart: SolsaRexCart): LiveData<Int> = invoke(solsaRexCart.id)
}
