/*
 * Maps a cart id to a query on the local cart data source, chosen by queryKind. 0 calls
 * getDBRTListSolsaRexProductCart, and any other value calls getQuantityOfProductsCart, each with
 * the given id. Both cast the use case's repository to SolsaRexCartRepositoryImpl and return the
 * result untyped.
 */
package remission.cart

import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsViewModel

data class RemissionProductsQueryLambda(
    val model: RemissionProductsViewModel,
    val queryKind: Int
) : (String) -> Any? {

    override fun invoke(currentSolsaRexCartId: String): Any? {

        return when(queryKind){

            /*- getDBRTListSolsaRexProductCart*/
            0 -> {
                (this.model.getDBRTListSolsaRexProductCartUseCase.repository as SolsaRexCartRepositoryImpl)
                    .localSolsaRexCartDataSource.getDBRTListSolsaRexProductCart(currentSolsaRexCartId)
            }

            /*- getQuantityOfProductsCart*/
            else ->{
                (this.model.getQuantityOfProductsCartUseCase.repository as SolsaRexCartRepositoryImpl)
                    .localSolsaRexCartDataSource.getQuantityOfProductsCart(currentSolsaRexCartId)
            }
        }

    }
}
