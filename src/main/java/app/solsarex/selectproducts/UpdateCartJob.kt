/*
 * Persists a cart by passing it to the view model's update use case, in the caller's coroutine
 * context.
 */
package app.solsarex.selectproducts

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel

internal suspend fun SelectProductVoucherViewModel.updateCartJob(cart: SolsaRexCart) {
    updateSolsaRexCartUseCase.invoke(cart)
}
