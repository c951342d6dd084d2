package remission.cart

import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.SolsaRexCartRepositoryImpl

// Stores the product off the main thread, then recalculates the cart's gross weight.
suspend fun RemissionProductsViewModel.updateGrossWeightSuspend(cart: SolsaRexProductCart) {
    withContext(Dispatchers.IO) {
        // The cast requires the repository to be SolsaRexCartRepositoryImpl; any other
        // implementation throws ClassCastException.
        this@updateGrossWeightSuspend.updateSolsaRexProductUseCase
            .solsaRexCartRepository.apply {
                (this as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource.updateSolsaRexProduct(
                    cart
                )
            }
    }
    // Runs only after the IO block has finished writing the product.
    this@updateGrossWeightSuspend.updateGrossWeightSolsaRexCartById(cart.solsaRexCartId)
}
