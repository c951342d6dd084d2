/*
 * Suspending view-model extension that deletes a cart product directly through the local cart data
 * source. It then recomputes the gross weight of the cart the deleted product belonged to.
 */
package remission.cart

import app.repository.SolsaRexCartRepositoryImpl
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsViewModel

suspend fun RemissionProductsViewModel.remissionProductDeleteCoroutine(
    solsaRexProductCart: SolsaRexProductCart
){
    (this.deleteSolsaRexProductUseCase.repository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
        .deleteSolsaRexProduct(solsaRexProductCart)
    this.updateGrossWeightSolsaRexCartById(
        solsaRexCartId = solsaRexProductCart.solsaRexCartId
    )
}
