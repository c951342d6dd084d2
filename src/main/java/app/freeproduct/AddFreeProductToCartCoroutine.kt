package app.freeproduct

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductViewModel

/**
 * AddFreeProductToCartCoroutine: Coroutine to add the free product to the cart and update gross weight.
 */
class AddFreeProductToCartCoroutine(
    private val cartProduct: SolsaRexProductCart,
    private val cart: SolsaRexCart,
    private val vm: FreeProductViewModel
) {
    /**
     * Executes adding the product to cart and updating gross weight.
     */
    suspend fun run() {
        // The cart id is set before adding so the stored product belongs to this cart, and gross
        // weight is updated only after the add returns.
        cartProduct.solsaRexCartId = cart.id
        vm.addProductSolsaRexCartUseCase.addProduct(cartProduct)
        vm.updateGrossWeightSolsaRexCartById(cartProduct.solsaRexCartId)
    }
}
