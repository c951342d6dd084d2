package app.freeproduct

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * LoadCartAndFinishCoroutine: Coroutine to load the transfer establishments cart, add the free product to it when
 * there is one, and finish the flow.
 */
class LoadCartAndFinishCoroutine(private val vm: FreeProductViewModel, private val cartProduct: SolsaRexProductCart) {
    /**
     * Executes loading the cart, adding the product when a cart exists, and marking finished.
     */
    suspend fun run() {
        val cart: SolsaRexCart? = withContext(Dispatchers.IO) {
            LoadTransferEstablishmentsCoroutine(vm).run()
        }
        // With no cart the product is not added, but the flow still finishes.
        cart?.let { existingCart ->
            withContext(Dispatchers.IO) {
                AddFreeProductToCartCoroutine(cartProduct, existingCart, vm).run()
            }
        }
        // Set only after the load and any add have returned, whether or not a cart was found.
        vm._isFinished.value = true
    }
}
