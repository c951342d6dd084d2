/*
 * Lets callers save a whole cart through the view model's update use case, as a suspending
 * extension.
 */
package remission.cart

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsViewModel

suspend fun RemissionProductsViewModel.updateGuideCartSuspend(updatedCart: SolsaRexCart) {
    this.updateSolsaRexCartUseCase.updateSolsaRexCart(updatedCart)
}
