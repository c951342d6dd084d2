/*
 * Writes one SolsaRex cart to the local data source on the IO dispatcher. Then, back on the
 * caller's context, it asks the view model to recompute that cart's gross weight and reload the
 * cart by the same id.
 */
package app.remission.cart

import app.repository.SolsaRexCartRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

class SaveSolsaRexCartCoroutine(
    private val viewModel: DetailVoucherSelectedViewModel,
    private val cart: SolsaRexProductCart
) {
    suspend fun save() {
        withContext(Dispatchers.IO) {
            (viewModel.updateSolsaRexProductUseCase.solsaRexCartRepository as SolsaRexCartRepositoryImpl)
                .localSolsaRexCartDataSource.updateSolsaRexProduct(
                    cart
                )
        }
        viewModel.updateGrossWeightSolsaRexCartById(cart.solsaRexCartId)
        viewModel.getSolsaRexById(cart.solsaRexCartId)
    }
}
